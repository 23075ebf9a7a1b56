/*
 * Shows each DataModel as an item_article row. Glide loads the model's image field into the img
 * view, and title and miaoshu become the texts of tv1 and tv2.
 */
package one.day.sightseeing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.lib.R;

import java.util.List;

import one.day.sightseeing.entity.DataModel;

public class ArticleAdapter extends g.a.a.a.a.a<DataModel, BaseViewHolder> {
    public ArticleAdapter(List<DataModel> data) {
        super(R.layout.item_article, data);
    }

    /**
     * 关联数据data与视图view
     *
     * @param baseViewHolder viewHolder
     * @param dataModel      item实体数据
     */
    @Override
    protected void i(BaseViewHolder baseViewHolder, DataModel dataModel) {

        // The cast requires the img id in item_article to be an ImageView; any other view type
        // throws ClassCastException at bind time.
        Glide.with(p()).load(dataModel.image).into((ImageView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.img));
        baseViewHolder.setText(com.akwlyapp.akwly.R.id.tv1,dataModel.title);
        baseViewHolder.setText(com.akwlyapp.akwly.R.id.tv2,dataModel.miaoshu);


    }
}
