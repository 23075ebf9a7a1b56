/*
 * Shows each string of its data as a picture by loading it through Glide into the img view of
 * item_string_image. The constructor passes only the layout, with no data list.
 */
package one.day.sightseeing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.lib.R;

public class StringImageAdapter extends g.a.a.a.a.a<String, BaseViewHolder> {

    public StringImageAdapter() {
        super(R.layout.item_string_image);
    }

    /**
     * 关联数据data与视图view
     *
     * @param baseViewHolder viewHolder
     * @param imageUrl
     */
    @Override
    protected void i(BaseViewHolder baseViewHolder, String imageUrl) {

            Glide.with(p()).load(imageUrl).into((ImageView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.img));

    }
}
