/*
 * Shows each DataModel as an item_city row. Glide loads the model's img field into the img view,
 * and the city field is shown in tv.
 */
package one.day.sightseeing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.lib.R;

import java.util.List;

import one.day.sightseeing.entity.DataModel;

public class CityAdapter extends g.a.a.a.a.a<DataModel, BaseViewHolder> {
    public CityAdapter(List<DataModel> data) {
        super(R.layout.item_city, data);
    }

    /**
     * 关联数据data与视图view
     *
     * @param baseViewHolder viewHolder
     * @param dataModel      item实体数据
     */
    @Override
    protected void i(BaseViewHolder baseViewHolder, DataModel dataModel) {

        // Reads the img field, not the image field that ArticleAdapter loads from the same
        // DataModel type.
        Glide.with(p()).load(dataModel.img).into((ImageView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.img));
        baseViewHolder.setText(com.akwlyapp.akwly.R.id.tv,dataModel.city);


    }
}
