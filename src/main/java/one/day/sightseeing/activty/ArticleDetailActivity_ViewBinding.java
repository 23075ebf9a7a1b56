/*
 * Copies the top bar, web view and banner container of a root view into ArticleDetailActivity's
 * fields by id, requiring each to exist with the stated type, so the webView id must hold a
 * ProgressWebView; unbind leaves the fields set.
 */
package one.day.sightseeing.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akwlyapp.akwly.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import one.day.sightseeing.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {

    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
