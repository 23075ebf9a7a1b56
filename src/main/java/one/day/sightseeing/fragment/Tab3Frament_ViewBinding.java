package one.day.sightseeing.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akwlyapp.akwly.R;
import com.beyondsw.lib.widget.StackCardsView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Each lookup throws if the layout lacks the id or the view has another type. No clicks are bound
 * here; tianjia_btn gets its listener in initData.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(Tab3Frament target, View view) {
        target.stack_cards = Utils.findRequiredViewAsType(view, R.id.stack_cards, "field 'stack_cards'", StackCardsView.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(view, R.id.tv, "field 'tv'", TextView.class);
        target.tianjia_btn = Utils.findRequiredViewAsType(view, R.id.tianjia_btn, "field 'tianjia_btn'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
