/*
 * Lists the places of one city. initData reads the "clicks" extra as an index and titles the top
 * bar with the city of DataModel.getData1() at that index. It then matches the same index to a
 * city name and passes DataRepository.getPlaces for that name to adapter.N. The callback given to
 * adapter.R opens ArticleDetailActivity with type 2 for the item at the reported position.
 */
package one.day.sightseeing.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.a.a.a.a.c.d_2;

import one.day.sightseeing.ad.AdBaseActivity;
import one.day.sightseeing.adapter.PlaceAdapter;
import one.day.sightseeing.util.DataRepository;
import one.day.sightseeing.entity.DataModel;

public class LvYouActivity extends AdBaseActivity {


    @BindView(com.akwlyapp.akwly.R.id.rv)
    RecyclerView rv;
    @BindView(com.akwlyapp.akwly.R.id.topbar)
    QMUITopBarLayout topbar;
    private PlaceAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lv_you;
    }

    @Override
    protected void initData() {

        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new PlaceAdapter(null);
        rv.setAdapter(adapter);

        // clicks defaults to 0 when the extra is missing and must fall within getData1()'s range,
        // since get is called on it directly.
        int clicks = getIntent().getIntExtra("clicks", 0);
        DataModel mData = DataModel.getData1().get(clicks);
        topbar.setTitle(mData.city);
        topbar.addLeftImageButton(com.akwlyapp.akwly.R.mipmap.back_white_icon, com.akwlyapp.akwly.R.id.topbar).setOnClickListener(view -> onBackClick(view));

        // Indices 0 to 19 each map to one city name, and the title comes from getData1() while the
        // places come from this switch, so both must follow the same order. For example, clicks 3
        // titles the bar from getData1().get(3).city and passes the places for 上海. Any other index
        // makes no adapter.N call.
        switch (clicks) {
            case 2:
                adapter.N(DataRepository.getPlaces("惠州"));
                break;
            case 1:
                adapter.N(DataRepository.getPlaces("三沙"));
                break;
            case 0:
                adapter.N(DataRepository.getPlaces("三亚"));
                break;
            case 4:
                adapter.N(DataRepository.getPlaces("东莞"));
                break;
            case 3:
                adapter.N(DataRepository.getPlaces("上海"));
                break;
            case 5:
                adapter.N(DataRepository.getPlaces("中山"));
                break;
            case 7:
                adapter.N(DataRepository.getPlaces("临沂"));
                break;
            case 6:
                adapter.N(DataRepository.getPlaces("临汾"));
                break;
            case 9:
                adapter.N(DataRepository.getPlaces("厦门"));
                break;
            case 8:
                adapter.N(DataRepository.getPlaces("云浮"));
                break;
            case 11:
                adapter.N(DataRepository.getPlaces("无锡"));
                break;
            case 10:
                adapter.N(DataRepository.getPlaces("文昌"));
                break;
            case 13:
                adapter.N(DataRepository.getPlaces("昆明"));
                break;
            case 12:
                adapter.N(DataRepository.getPlaces("日照"));
                break;
            case 15:
                adapter.N(DataRepository.getPlaces("曲靖"));
                break;
            case 14:
                adapter.N(DataRepository.getPlaces("景德镇"));
                break;
            case 17:
                adapter.N(DataRepository.getPlaces("泸州"));
                break;
            case 16:
                adapter.N(DataRepository.getPlaces("桂林"));
                break;
            case 19:
                adapter.N(DataRepository.getPlaces("清远"));
                break;
            case 18:
                adapter.N(DataRepository.getPlaces("海口"));
                break;
        }

        // The callback reads the DataModel at position i through adapter.x and starts
        // ArticleDetailActivity with type 2, so the detail screen uses that model's title and
        // getContent().
        adapter.R(new d_2() {
            @Override
            public void c(g.a.a.a.a.a<?, ?> quickAdapter, View view, int i) {
                DataModel data = LvYouActivity.this.adapter.x(i);
                ArticleDetailActivity.start(context,data,2);
            }
        });

    }


    private void onBackClick(View view) {
        finish();
    }


}
