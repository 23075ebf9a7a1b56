/*
 * Shows each DataModel as an item_image cell that holds only a picture, loaded from the img field
 * through Glide. NestedListAdapter builds one of these for the horizontal row inside each of its
 * items.
 */
package one.day.sightseeing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.lib.R;

import java.util.List;

import one.day.sightseeing.entity.DataModel;

public class ImageAdapter extends g.a.a.a.a.a<DataModel, BaseViewHolder> {
    public ImageAdapter(List<DataModel> data) {
        super(R.layout.item_image, data);
    }

    /**
     * 关联数据data与视图view
     *
     * @param baseViewHolder viewHolder
     * @param dataModel      item实体数据
     */
    @Override
    protected void i(BaseViewHolder baseViewHolder, DataModel dataModel) {

        Glide.with(p()).load(dataModel.img).into((ImageView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.img));


    }
}
