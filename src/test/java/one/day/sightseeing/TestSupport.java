/*
 * Static helpers shared by the Robolectric tests and AppStart. They start the local config server
 * where the app expects it, give it a config, poll the main looper until a condition holds, and
 * read what screens show or start. nextStarted, started and detail all build on waitFor, and each
 * one adds a check on top of the one before.
 */
package one.day.sightseeing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.akwlyapp.akwly.R;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import one.day.sightseeing.activty.ArticleDetailActivity;
import one.day.sightseeing.entity.DataModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;

import server.ConfigServer;

/** Helpers shared by the tests: the config server of stubs/ and waiting on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the config server on the port of the app's server setting, serving the given folder. */
    public static ConfigServer startServer(File dataDir) throws IOException {
        // Only the port of server_url is used, and the server listens on this machine. Uri.getPort
        // gives -1 when the setting names no port.
        String address = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        return ConfigServer.start(Uri.parse(address).getPort(), dataDir);
    }

    /** A data folder for the config server holding the given config.json. */
    public static File serverData(File folder, String configJson) throws IOException {
        // Overwrites any config.json already there; the folder itself must exist.
        Files.write(new File(folder, "config.json").toPath(), configJson.getBytes(StandardCharsets.UTF_8));
        return folder;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // A ten-second wall-clock limit, checked before each round, so a condition that already
        // holds returns without idling.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advances the looper clock by 50 ms, running tasks that fall due in that time such as
            // delayed retries. The 10 ms of real sleep lets work on other threads, like a server
            // reply, arrive.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        // peek leaves the intent queued, and get then removes it, so a later call waits for a
        // newer start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts of all the TextViews under the view, in layout order, one per line. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        // A QMUIQQFaceView's text is read through its own getText.
        if (view instanceof QMUIQQFaceView) {
            return ((QMUIQQFaceView) view).getText() + "\n";
        }
        // Any other view adds nothing itself. A ViewGroup gives its children's texts depth first,
        // in child order.
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Waits for the activity to start the given screen and returns that intent. */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent intent = nextStarted(activity);
        // Compares class names, so the intent must name its component, as an explicit intent does.
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the activity to open ArticleDetailActivity with this type; returns its model. */
    public static DataModel detail(Activity activity, int type) {
        Intent intent = started(activity, ArticleDetailActivity.class);
        // getIntExtra gives 0 when the intent has no type extra, so type 0 can't be told apart
        // from a missing extra.
        Assert.assertEquals(type, intent.getIntExtra("type", 0));
        // Returns null when no model extra was put.
        return (DataModel) intent.getSerializableExtra("model");
    }
}
