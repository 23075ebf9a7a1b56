/*
 * Binds every TianJiaActivity view field by id from the inflated layout: the close button, the
 * photo area and its image, the list, the five text inputs and the save button.
 */
package one.day.sightseeing.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akwlyapp.akwly.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public class TianJiaActivity_ViewBinding implements Unbinder {

    /**
     * Each call throws if its id is missing or the view has another type, and the quoted field
     * name appears in that error. A broken layout therefore fails at bind time instead of leaving
     * a null field to fail later.
     */
    public TianJiaActivity_ViewBinding(TianJiaActivity target, View source) {
        target.finish_btn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finish_btn'", QMUIAlphaImageButton.class);
        target.zhaopian_bg = Utils.findRequiredViewAsType(source, R.id.zhaopian_bg, "field 'zhaopian_bg'", ImageView.class);
        target.tjzp = Utils.findRequiredViewAsType(source, R.id.tjzp, "field 'tjzp'", ConstraintLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tianjia_bg = Utils.findRequiredViewAsType(source, R.id.tianjia_bg, "field 'tianjia_bg'", EditText.class);
        target.yifu_bg = Utils.findRequiredViewAsType(source, R.id.yifu_bg, "field 'yifu_bg'", EditText.class);
        target.kuzi_bg = Utils.findRequiredViewAsType(source, R.id.kuzi_bg, "field 'kuzi_bg'", EditText.class);
        target.chepiao_bg = Utils.findRequiredViewAsType(source, R.id.chepiao_bg, "field 'chepiao_bg'", EditText.class);
        target.qita_bg = Utils.findRequiredViewAsType(source, R.id.qita_bg, "field 'qita_bg'", EditText.class);
        target.baocun = Utils.findRequiredViewAsType(source, R.id.baocun, "field 'baocun'", QMUIAlphaTextView.class);
    }

    /**
     * Nothing is cleared here; the activity's fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
