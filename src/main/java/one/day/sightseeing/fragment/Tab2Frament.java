/*
 * Shows a four-column grid of DataModel.getData1 items above a vertical list from
 * DataRepository.getListData. A grid tap records the position and item, then calls showAd.
 * onPageResume posts a task that opens LvYouActivity with both as extras and clears the position,
 * so each tap opens it once. The lower list has no tap handling here.
 */
package one.day.sightseeing.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.lib.R;

import g.a.a.a.a.a;
import g.a.a.a.a.c.d_2;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import one.day.sightseeing.activty.LvYouActivity;
import one.day.sightseeing.ad.AdFragment;
import one.day.sightseeing.adapter.CityAdapter;
import one.day.sightseeing.adapter.NestedListAdapter;
import one.day.sightseeing.decoration.GridSpacingDecoration;
import one.day.sightseeing.util.DataRepository;
import one.day.sightseeing.entity.DataModel;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    private CityAdapter gridAdapter;
    private NestedListAdapter travelAdapter;
    private DataModel selectedItem;
    /**
     * -1 means no grid tap is pending; selectedItem is not cleared and only means something while
     * this is set.
     */
    private int clickIndex = -1;

    @Override
    protected void initData() {
        rv1.setLayoutManager(new GridLayoutManager(context, 4));
        // The spacing arguments are given in dp and converted to pixels for the screen density,
        // and the column count matches the layout manager's 4.
        rv1.addItemDecoration(new GridSpacingDecoration(4, QMUIDisplayHelper.dp2px(context, 32), QMUIDisplayHelper.dp2px(context, 29)));
        gridAdapter = new CityAdapter(DataModel.getData1());
        rv1.setAdapter(gridAdapter);

        gridAdapter.R(new d_2() {
            @Override
            public void c(a<?, ?> adapter, View view, int position) {
                clickIndex = position;
                selectedItem = gridAdapter.x(position);
                showAd();
            }
        });
        rv2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        travelAdapter = new NestedListAdapter(DataRepository.getListData());
        rv2.setAdapter(travelAdapter);
    }

    @Override
    protected void onPageResume() {
        rv1.post(new Runnable() {
            @Override
            public void run() {
                if (clickIndex != -1) {
                    Intent intent = new Intent(context, LvYouActivity.class);
                    // For example, tapping the third cell sends clicks = 2, its zero-based
                    // position.
                    intent.putExtra("clicks", clickIndex);
                    intent.putExtra("item", selectedItem);
                    startActivity(intent);
                }
                clickIndex = -1;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }
}
