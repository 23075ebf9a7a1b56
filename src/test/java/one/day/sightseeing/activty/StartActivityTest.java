/*
 * Checks StartActivity's consent dialog. Before any choice it starts nothing. Agreeing starts
 * LauncherActivity and finishes; a second StartActivity then goes straight to LauncherActivity
 * without a new dialog. Disagreeing finishes the activity and starts nothing.
 */
package one.day.sightseeing.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import one.day.sightseeing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Consent at first start. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void agreeingOpensLauncherAndIsRemembered() {
        StartActivity first = Robolectric.setupActivity(StartActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work that the button click posted before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.started(first, LauncherActivity.class);
        assertTrue(first.isFinishing());

        // Robolectric resets app state between tests, so the consent is remembered only within
        // this test and this part must come after the agreeing click.
        StartActivity later = Robolectric.setupActivity(StartActivity.class);
        // The latest dialog is still the first one, which proves the second start showed no
        // consent dialog.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        TestSupport.started(later, LauncherActivity.class);
    }

    @Test
    public void disagreeingClosesTheApp() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
