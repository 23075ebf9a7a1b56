/*
 * Shows each DataModel as an item_multi_image row with three pictures and two captions. image1
 * through image3 go into iv1 through iv3 via Glide, and title1 and title2 go into tv1 and tv2.
 */
package one.day.sightseeing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.lib.R;

import java.util.List;

import one.day.sightseeing.entity.DataModel;

public class MultiImageAdapter extends g.a.a.a.a.a<DataModel, BaseViewHolder> {
    public MultiImageAdapter(List<DataModel> data) {
        super(R.layout.item_multi_image, data);
    }

    /**
     * 关联数据data与视图view
     *
     * @param baseViewHolder viewHolder
     * @param dataModel      item实体数据
     */
    @Override
    protected void i(BaseViewHolder baseViewHolder, DataModel dataModel) {

        // Each picture is a separate Glide request into its own view, so the three can finish
        // loading in any order.
        Glide.with(p()).load(dataModel.image1).into((ImageView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.iv1));
        Glide.with(p()).load(dataModel.image2).into((ImageView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.iv2));
        Glide.with(p()).load(dataModel.image3).into((ImageView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.iv3));
        baseViewHolder.setText(com.akwlyapp.akwly.R.id.tv1,dataModel.title1);
        baseViewHolder.setText(com.akwlyapp.akwly.R.id.tv2,dataModel.title2);


    }
}
