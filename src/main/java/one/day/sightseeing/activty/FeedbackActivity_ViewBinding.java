/*
 * Binds the top bar and text field from a root view and attaches a click listener to btnSubmit
 * that forwards the clicked view to the activity's onViewClick. The submit button must exist in
 * the layout even though no field keeps it.
 */
package one.day.sightseeing.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akwlyapp.akwly.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.etContent = Utils.findRequiredViewAsType(view, R.id.etContent, "field 'etContent'", EditText.class);
        View view1 = Utils.findRequiredView(view, R.id.btnSubmit, "method 'onViewClick'");
        // The debouncing listener keeps a quick double tap on submit from running onViewClick
        // twice in a row.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                activity.onViewClick(source);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
