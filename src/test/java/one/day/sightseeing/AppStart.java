/*
 * Walks the start path in order. It shows the consent dialog on StartActivity and presses agree,
 * then builds the LauncherActivity from the intent StartActivity started; that screen fetches the
 * config and starts MainActivity, whose texts are printed. Robolectric does not launch started
 * activities by itself, so each screen is built here from the intent the one before it started.
 */
package one.day.sightseeing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import one.day.sightseeing.activty.LauncherActivity;
import one.day.sightseeing.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import server.ConfigServer;

/**
 * The start of the app, with Robolectric as its host: the config server of stubs/ runs on this
 * machine (the app's server setting points there), and the app runs from its launcher screen,
 * printing what each screen shows. Run by the README's start command; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before any screen, since LauncherActivity asks the server during setup.
        ConfigServer server = TestSupport.startServer(new File("stubs/server-data"));
        try {
            StartActivity start = Robolectric.setupActivity(StartActivity.class);
            AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("== consent dialog ==\n" + TestSupport.texts(consent.getWindow().getDecorView()));
            consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the tasks posted by the click before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("(agreed)");

            // getNextStartedActivity takes the intent that StartActivity started after consent.
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
            System.out.println("== launch screen: " + launcher.getClass().getSimpleName() + " (fetching the config) ==");
            // Blocks for up to 10 s while the launcher's request completes and MainActivity is
            // started.
            Intent main = TestSupport.nextStarted(launcher);

            Activity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            // Lets the posted work of the new screen finish before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + mainActivity.getClass().getSimpleName() + " ==\n"
                    + TestSupport.texts(mainActivity.getWindow().getDecorView()));
        } finally {
            // Stopped in finally, so the port is freed even when a step fails.
            server.stop();
        }
    }
}
