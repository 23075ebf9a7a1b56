/*
 * Follows a video from the fourth tab's pick button into SimplePlayer. The picker intent is
 * answered with a file URI. The play intent must then carry the file name and the path, and
 * SimplePlayer must hand that path to a MediaPlayer. The test then turns on full screen and checks
 * that the first back press only leaves full screen while the second finishes the activity.
 * Finally it checks that destroying the activity releases the player.
 */
package one.day.sightseeing.activty;

import static org.junit.Assert.*;
import static one.day.sightseeing.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.akwlyapp.akwly.R;

import java.util.ArrayList;

import one.day.sightseeing.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/** Video picked in the fourth tab and played in SimplePlayer. */
@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {

    @Test
    public void pickedVideoPlaysWithFullScreenBackAndRelease() {
        String path = "/sdcard/v.mp4";
        // ShadowMediaPlayer only accepts data sources that have registered media info, so the path
        // is registered first with a 9 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new MediaInfo(9, 0));
        // A one-element array lets the create listener hand out the shadow of the player that
        // SimplePlayer creates.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(3).performClick();
        main.findViewById(R.id.topbar_right_btn).performClick();
        Intent pick = nextStarted(main);
        assertEquals("video/*", pick.getType());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file://" + path)));
        Intent play = started(main, SimplePlayer.class);
        assertEquals("v.mp4", play.getStringExtra("title"));
        assertEquals(path, play.getStringExtra("rawId"));

        var ctl = Robolectric.buildActivity(SimplePlayer.class, play).setup();
        SimplePlayer a = ctl.get();
        assertEquals("v.mp4", a.topBar.getTopBar().getTitle().toString());
        assertEquals(DataSource.toDataSource(path), player[0].getDataSource());

        var found = new ArrayList<View>();
        a.getWindow().getDecorView().findViewsWithText(found, "全屏", View.FIND_VIEWS_WITH_TEXT);
        // The full-screen control is found by its label text, because no view id is used for it
        // here.
        found.get(0).performClick();
        assertTrue(a.videoPlayer.isFullScreen());
        a.onBackPressed();
        assertFalse(a.videoPlayer.isFullScreen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // ShadowMediaPlayer enters END when release() is called, so this proves the activity
        // releases its player by the time it is destroyed.
        ctl.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
    }
}
