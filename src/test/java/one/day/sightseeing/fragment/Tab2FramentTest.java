/*
 * Walks the second tab of MainActivity. Tapping a city row starts LvYouActivity with the row index
 * as clicks, and that activity lists the city's places. Both a place row and a picture inside the
 * nested travel list open a detail screen for the matching repository entry. Finally the test
 * swaps in a NestedListAdapter built from one city's places to check the size of the inner list.
 */
package one.day.sightseeing.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.MainActivity;
import one.day.sightseeing.TestSupport;
import one.day.sightseeing.activty.LvYouActivity;
import one.day.sightseeing.ad.AdConfig;
import one.day.sightseeing.adapter.NestedListAdapter;
import one.day.sightseeing.entity.ShujuModel;
import one.day.sightseeing.util.DataRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cities, their places and the travel list. */
@RunWith(RobolectricTestRunner.class)
public class Tab2FramentTest {

    /**
     * Idles the main looper first so that pending layout has bound the rows;
     * findViewHolderForAdapterPosition gives null for rows that have not been laid out.
     */
    private static View row(View rv, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) rv).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void cityPlaceAndPictureTapsOpenTheirScreens() {
        // adClosed is static and is set before the build, so the taps run their actions without
        // the ad gate.
        AdConfig.adClosed = true;
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        var a = c.get();
        ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(1).performClick();
        row(a.findViewById(R.id.rv1), 4).performClick();
        var in = TestSupport.started(a, LvYouActivity.class);
        // Row 4 of rv1 must carry clicks 4, and LvYouActivity must then show 东莞 as its title.
        assertEquals(4, in.getIntExtra("clicks", -1));
        var lv = Robolectric.buildActivity(LvYouActivity.class, in).setup().get();
        assertEquals("东莞\n", TestSupport.texts(lv.findViewById(R.id.topbar)));
        row(lv.findViewById(R.id.rv), 1).performClick();
        assertEquals(DataRepository.getPlaces("东莞").get(1).title, TestSupport.detail(lv, 2).title);
        // Row 1 of rv2 holds its own RecyclerView with id rv. Tapping its item 2 must open entry 2
        // of getListData().get(1).
        row(row(a.findViewById(R.id.rv2), 1).findViewById(R.id.rv), 2).performClick();
        assertEquals(DataRepository.getListData().get(1).getDataModels().get(2).title, TestSupport.detail(a, 2).title);
        RecyclerView rv2 = a.findViewById(R.id.rv2);
        rv2.setAdapter(new NestedListAdapter(java.util.List.of(new ShujuModel("x", DataRepository.getPlaces("三亚")))));
        // The inner list shows one item per place, so 三亚 must yield 2 items.
        assertEquals(2, ((RecyclerView) row(rv2, 0).findViewById(R.id.rv)).getAdapter().getItemCount());
        c.destroy();
    }
}
