/*
 * Clicks each bottom-bar child from last to first and, after each click, checks that exactly the
 * matching fragment is visible. The order makes both branches of MainActivity.selectTab run: tabs
 * 4 to 1 are added on their first click, and tab 0, added during setup, is shown again at the end.
 */
package one.day.sightseeing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.fragment.HomeFrament;
import one.day.sightseeing.fragment.SettingFragment;
import one.day.sightseeing.fragment.Tab2Frament;
import one.day.sightseeing.fragment.Tab3Frament;
import one.day.sightseeing.fragment.Tab4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The five tabs, switched from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomBarSwitchesBetweenTheFiveTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        Class<?>[] expected = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class,
                SettingFragment.class};
        // One bar child per tab, so the bar and the fragments array must agree in length.
        assertEquals(expected.length, tabs.getChildCount());
        for (int i = expected.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            // Runs any posted work before fragment visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    visible.add(fragment.getClass());
                }
            }
            // Comparing with a one-element list also checks that every other fragment is hidden,
            // not just that the chosen one is shown.
            assertEquals(Collections.singletonList(expected[i]), visible);
        }
    }
}
