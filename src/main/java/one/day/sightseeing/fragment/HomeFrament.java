/*
 * Shows the list from DataModel.getData in a vertical RecyclerView and holds navigation back until
 * after an ad. A row tap or one of two buttons records a pending choice in selectedItem or
 * clickType and calls showAd. onPageResume then posts a task that consumes that choice, opening
 * ArticleDetailActivity for a row or MoreActivity for a button. It then resets both fields, so a
 * later resume with nothing recorded opens nothing.
 */
package one.day.sightseeing.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.akwlyapp.akwly.R;

import g.a.a.a.a.a;
import g.a.a.a.a.c.d_2;

import one.day.sightseeing.activty.ArticleDetailActivity;
import one.day.sightseeing.activty.MoreActivity;
import one.day.sightseeing.ad.AdFragment;
import one.day.sightseeing.adapter.MultiImageAdapter;
import one.day.sightseeing.entity.DataModel;

public class HomeFrament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    private MultiImageAdapter adapter;
    private DataModel selectedItem;
    /**
     * -1 means no button is pending; OnClick stores 1 or 2 here, and onPageResume resets it.
     */
    private int clickType = -1;
    private Intent detailIntent;

    @Override
    protected void initData() {
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new MultiImageAdapter(DataModel.getData());
        rv.setAdapter(adapter);
        adapter.R(new d_2() {
            @Override
            public void c(a<?, ?> adapter, View view, int position) {
                // Goes through the outer field because the callback's parameter named adapter
                // shadows it.
                selectedItem = HomeFrament.this.adapter.x(position);
                showAd();
            }
        });

    }

    @OnClick
    public void OnClick(View v) {
        // Any other id is kept as is and still triggers the ad
        switch (clickType = v.getId()) {
            case R.id.jianDan_btn:
                clickType = 1;
                break;
            case R.id.jinJie_btn:
                clickType = 2;
                break;
        }
        showAd();
    }

    @Override
    protected void onPageResume() {
        rv.post(new Runnable() {
            @Override
            public void run() {
                // The two checks are independent, so if both a row and a button were recorded,
                // both activities start.
                if (selectedItem != null)
                    ArticleDetailActivity.start(context, selectedItem, 1);
                selectedItem = null;
                if (clickType != -1) {
                    detailIntent = new Intent(context, MoreActivity.class);
                    detailIntent.putExtra("clicks", clickType);
                    startActivity(detailIntent);
                }
                clickType = -1;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.live.lib.R.layout.fragment_home;
    }
}
