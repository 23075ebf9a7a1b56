/*
 * Checks the home tab of MainActivity: its five-row article list, a row opening an article detail,
 * the two buttons starting MoreActivity with clicks 1 and 2, and the ad gate that runs before a
 * button's action. start resets the static ad state before building the activity, and stop
 * destroys it after each test.
 */
package one.day.sightseeing.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.MainActivity;
import one.day.sightseeing.TestSupport;
import one.day.sightseeing.activty.MoreActivity;
import one.day.sightseeing.ad.AdBaseActivity;
import one.day.sightseeing.ad.AdConfig;
import one.day.sightseeing.entity.DataModel;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home articles, and the ad gate (AdFragment.showAd) of its buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeFramentTest {
    private ActivityController<MainActivity> c;

    @Before
    public void start() {
        // These ad fields are static and outlive a test, so they are reset before every build.
        // lastAdTime 0 and a 60 000 ms delay set when an ad is next due.
        AdConfig.adClosed = true;
        AdBaseActivity.adDelayMillis = 60_000;
        AdBaseActivity.launchTime = 1;
        AdBaseActivity.lastAdTime = 0;
        c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        c.destroy();
    }

    /**
     * Clicks the button, asserts that MoreActivity was started with the expected clicks extra, and
     * returns lastAdTime so the caller can see whether an ad attempt updated it.
     */
    private long click(int button, int clicks) {
        c.get().findViewById(button).performClick();
        assertEquals(clicks, TestSupport.started(c.get(), MoreActivity.class).getIntExtra("clicks", 0));
        return AdBaseActivity.lastAdTime;
    }

    @Test
    public void rowAndButtonsOpenTheirScreens() {
        var rv = (RecyclerView) c.get().findViewById(R.id.rv);
        DataModel m = DataModel.getData().get(1);
        assertEquals(5, rv.getAdapter().getItemCount());
        var row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(m.title1 + "\n" + m.title2 + "\n", TestSupport.texts(row));
        row.performClick();
        assertEquals(m.content1, TestSupport.detail(c.get(), 1).content1);
        click(R.id.jianDan_btn, 1);
        click(R.id.jinJie_btn, 2);
    }

    @Test
    public void actionRunsAtOnceOrAfterTheFailedAd() {
        // With ads closed the action runs straight away and lastAdTime stays 0.
        assertEquals(0, click(R.id.jinJie_btn, 2));
        AdConfig.adClosed = false;
        long now = System.currentTimeMillis();
        // Only 1 000 ms have passed since the last ad, below the 60 000 ms delay, so no ad is
        // tried and lastAdTime is unchanged.
        AdBaseActivity.lastAdTime = now - 1000;
        assertEquals(now - 1000, click(R.id.jinJie_btn, 2));
        // 61 000 ms exceeds the delay, so an ad is attempted. The action still runs, and
        // lastAdTime is set to a time at or after now.
        AdBaseActivity.lastAdTime = now - 61_000;
        assertTrue(click(R.id.jinJie_btn, 2) >= now);
    }
}
