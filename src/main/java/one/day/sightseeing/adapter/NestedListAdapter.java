/*
 * Renders one row per ShujuModel, with its diMing text in tv. The row's rv RecyclerView gets a
 * fresh horizontal ImageAdapter over the first models of getDataModels. A click handler set on
 * that inner adapter starts ArticleDetailActivity for the tapped inner position, so each bound row
 * owns its own inner adapter and listener.
 */
package one.day.sightseeing.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.lib.R;

import java.util.List;

import one.day.sightseeing.activty.ArticleDetailActivity;
import one.day.sightseeing.entity.DataModel;
import one.day.sightseeing.entity.ShujuModel;

public class NestedListAdapter extends g.a.a.a.a.a<ShujuModel, BaseViewHolder> {
    public NestedListAdapter(List<ShujuModel> data) {
        super(R.layout.item_nested_list, data);
    }

    @Override
    protected void i(BaseViewHolder baseViewHolder, ShujuModel s) {
        String cityName = s.diMing;
        baseViewHolder.setText(com.akwlyapp.akwly.R.id.tv, cityName);
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.findView(com.akwlyapp.akwly.R.id.rv);
        // Shows at most the first four models. The inner list is a view backed by the model's own
        // list.
        ImageAdapter imageAdapter = new ImageAdapter(s.getDataModels().subList(0, Math.min(4, s.getDataModels().size())));
        recyclerView.setLayoutManager(new LinearLayoutManager(p(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(imageAdapter);
        // A new adapter, layout manager and listener are created on every bind, including when a
        // recycled row is bound to another model.
        imageAdapter.R(new g.a.a.a.a.c.d_2() {
            @Override
            public void c(g.a.a.a.a.a<?, ?> adapter, View view, int position) {
                ArticleDetailActivity.start(p(), imageAdapter.x(position), 2);
            }
        });
    }
}
