/*
 * Shows a vertical list of articles from DataRepository, picks a slice of 20 by the "clicks"
 * extra, and opens the detail screen for a tapped item. initData builds the top bar, list and
 * adapter first and only then swaps in the chosen slice, so the adapter always exists before
 * setList is called.
 */
package one.day.sightseeing.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import one.day.sightseeing.adapter.ArticleAdapter;
import one.day.sightseeing.ad.AdBaseActivity;
import one.day.sightseeing.util.DataRepository;

public class MoreActivity extends AdBaseActivity {


    @BindView(com.akwlyapp.akwly.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(com.akwlyapp.akwly.R.id.rv)
    RecyclerView rv;

    private ArticleAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.addLeftImageButton(com.akwlyapp.akwly.R.mipmap.back_white_icon, com.akwlyapp.akwly.R.id.topbar)
                .setOnClickListener(view -> onBackClicked(view));

        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The first 20 items are shown by default, which also covers a missing or unknown "clicks"
        // value (read as -1). subList needs at least 20 items in the repository or it throws.
        adapter = new ArticleAdapter(DataRepository.getDataList().subList(0, 20));
        rv.setAdapter(adapter);


        int clicks = getIntent().getIntExtra("clicks", -1);
        // Value 2 shows items 20 to 39, so the repository must then hold at least 40; any other
        // value keeps the default slice and sets no title.
        switch (clicks) {
            case 1:
                topbar.setTitle("简单攻略");
                adapter.setList(DataRepository.getDataList().subList(0, 20));
                break;
            case 2:
                topbar.setTitle("进阶攻略");
                adapter.setList(DataRepository.getDataList().subList(20, 40));
                break;
        }

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // The detail screen gets the item at the tapped position in the adapter's current
            // list, plus the flag 2.
            ArticleDetailActivity.start(context, adapter.getItem(position), 2);
        });
    }

    private void onBackClicked(View view) {
        finish();
    }
}
