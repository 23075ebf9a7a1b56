package one.day.sightseeing.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akwlyapp.akwly.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LvYouActivity_ViewBinding implements Unbinder {

    /**
     * Fills rv and topbar from the root view. initData uses rv straight away, so the view under
     * that id has to be a RecyclerView.
     */
    public LvYouActivity_ViewBinding(LvYouActivity activity, View view) {
        activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
