/*
 * Drives the settings tab of MainActivity. Each row starts its screen, FeedbackActivity submits
 * and closes, AboutActivity shows the version, and the two privacy rows start PrivacyActivity with
 * type 0 and type 1. The test then flips the personalized-recommendation switch twice, checking
 * the icon, the stored setting and the toast each time. Every click goes through click, which
 * idles the main looper so that the next click is not dropped.
 */
package one.day.sightseeing.fragment;

import static org.junit.Assert.*;
import static one.day.sightseeing.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.MainActivity;
import one.day.sightseeing.activty.AboutActivity;
import one.day.sightseeing.activty.FeedbackActivity;
import one.day.sightseeing.activty.PrivacyActivity;
import one.day.sightseeing.ad.PersonalizedSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings tab, feedback and about. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Builds a new MainActivity and selects the child at index 4 of the tab bar. It is called
     * again later to show that the switch state outlives the activity.
     */
    private static MainActivity settings() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4).performClick();
        return main;
    }

    /** ButterKnife's static debounce is lifted by a posted task. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks a row and returns the intent it started, which TestSupport.started checks is for
     * screen.
     */
    private static Intent open(MainActivity main, int row, Class<?> screen) {
        click(main.findViewById(row));
        return started(main, screen);
    }

    @Test
    public void rowsOpenScreensAndNoticeSwitchFlips() {
        MainActivity main = settings();
        var feedback = Robolectric.buildActivity(FeedbackActivity.class,
                open(main, R.id.feedback, FeedbackActivity.class)).setup().get();
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("好");
        click(feedback.findViewById(R.id.btnSubmit));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        // A successful submit clears the text box and finishes the activity.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());

        assertEquals("V1.0\n", texts(Robolectric.buildActivity(AboutActivity.class,
                open(main, R.id.layoutAbout, AboutActivity.class)).setup().get().findViewById(R.id.version)));
        assertEquals(0, open(main, R.id.layoutPrivacy, PrivacyActivity.class).getIntExtra("type", -1));
        assertEquals(1, open(main, R.id.policy, PrivacyActivity.class).getIntExtra("type", -1));

        ImageView notice = main.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        String[] toasts = {"个性化推荐已关闭", "个性化推荐已开启"};
        int[] icons = {R.mipmap.icon_set_notice_close, R.mipmap.icon_set_notice_open};
        for (int i = 0; i < 2; i++) {
            // Before each click the icon is the opposite of the one after it. Pass 0 goes from
            // open to closed with PersonalizedSettings disabled; pass 1 goes from closed to open
            // with it enabled.
            assertEquals(icons[1 - i], shadowOf(notice.getDrawable()).getCreatedFromResId());
            click(notice);
            assertEquals(i == 1, PersonalizedSettings.isEnabled());
            assertEquals(icons[i], shadowOf(notice.getDrawable()).getCreatedFromResId());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // The second pass reads the switch from a freshly built MainActivity, so it must start
            // from the closed state stored by the first click.
            if (i == 0) {
                notice = settings().findViewById(R.id.qib_user_notice);
            }
        }
    }
}
