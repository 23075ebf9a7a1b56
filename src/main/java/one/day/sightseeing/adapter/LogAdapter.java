/*
 * Shows each LogModel as an item_log row. Glide loads the value of getImg into the img view, and
 * getTitle1 is shown in tv.
 */
package one.day.sightseeing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.lib.R;

import java.util.List;

import one.day.sightseeing.entity.LogModel;

public class LogAdapter extends g.a.a.a.a.a<LogModel, BaseViewHolder> {
    public LogAdapter(List<LogModel> data) {
        super(R.layout.item_log, data);
    }

    /**
     * 关联数据data与视图view
     *
     * @param baseViewHolder viewHolder
     * @param logModel      item实体数据
     */
    @Override
    protected void i(BaseViewHolder baseViewHolder, LogModel logModel) {

        // Unlike the DataModel adapters, this one reads its model through getters instead of
        // public fields.
        Glide.with(p()).load(logModel.getImg()).into((ImageView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.img));
        baseViewHolder.setText(com.akwlyapp.akwly.R.id.tv,logModel.getTitle1());


    }
}
