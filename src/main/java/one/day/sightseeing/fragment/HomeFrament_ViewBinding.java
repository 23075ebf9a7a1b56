/*
 * Binds HomeFrament's views to a layout: the RecyclerView goes into rv, and both buttons send
 * their clicks to OnClick, where the view id decides which value is recorded.
 */
package one.day.sightseeing.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akwlyapp.akwly.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View view) {
        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        View jianDanBtn = Utils.findRequiredView(view, R.id.jianDan_btn, "method 'OnClick'");
        jianDanBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View jinJieBtn = Utils.findRequiredView(view, R.id.jinJie_btn, "method 'OnClick'");
        jinJieBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Does nothing, so the target's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
