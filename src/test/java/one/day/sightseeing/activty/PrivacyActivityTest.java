/*
 * Checks which page PrivacyActivity's WebView loads for type 0 and type 1. With no config server,
 * or with a server that serves an empty config, it loads the bundled asset pages. While a
 * ConfigServer serves the config.json from stubs/server-data, it loads the server's pages. On
 * those server pages the test fires the WebView client's onPageFinished itself and records the
 * scripts it evaluates, to check that the company and app names are sent to the page. Every check
 * goes through open, which waits until the load and its dialog have settled.
 */
package one.day.sightseeing.activty;

import static org.junit.Assert.assertEquals;
import static one.day.sightseeing.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.akwlyapp.akwly.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ConfigServer;

/** Privacy policy and user agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    /**
     * Indexed by the type extra: type 0 is the privacy policy page and type 1 is the user
     * agreement.
     */
    private static final String[] PAGES = {"privacy_policy.html", "user_agreement.html"};

    /** Waits for a page and for the loading dialog to go. */
    private static PrivacyActivity open(int type) {
        PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        // Polls until the shadow has recorded a loaded URL and the latest dialog is no longer
        // showing.
        waitFor(() -> url(a) != null && !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    private static String url(PrivacyActivity a) {
        return shadowOf(a.webView).getLastLoadedUrl();
    }

    private static void assertLocalPages() {
        for (int type = 0; type < 2; type++) {
            assertEquals("file:///android_asset/" + PAGES[type], url(open(type)));
        }
    }

    @Test
    public void serverPagesGetNamesElseLocalPages() throws Exception {
        assertLocalPages();
        // Writes the config into a fresh temporary directory, and startServer serves that
        // directory.
        File data = serverData(Files.createTempDirectory("p").toFile(),
                Files.readString(Path.of("stubs/server-data/config.json")));
        ConfigServer server = startServer(data);
        try {
            for (int type = 0; type < 2; type++) {
                PrivacyActivity a = open(type);
                WebView loaded = a.webView;
                assertEquals(a.getString(R.string.server_url) + "m/" + PAGES[type], url(a));
                var scripts = new ArrayList<String>();
                // The recording WebView is swapped in after the load, so evaluateJavascript calls
                // made from onPageFinished land in scripts. This works only if the activity reads
                // its webView field when the callback runs.
                a.webView = new WebView(a) {
                    @Override
                    public void evaluateJavascript(String script, ValueCallback<String> callback) {
                        scripts.add(script);
                    }
                };
                // Robolectric's WebView does not run page loads, so the finish callback is taken
                // from the WebView that loaded the page and invoked directly.
                shadowOf(loaded).getWebViewClient().onPageFinished(loaded, "");
                assertEquals("[setCompany('" + a.getString(R.string.companyname) + "'), textModify('"
                        + a.getString(R.string.app_name) + "')]", scripts.toString());
            }
            // Rewrites the served config to an empty object while the server is still running.
            // This shows that the config content, and not only the server's absence, sends the
            // activity back to local pages.
            serverData(data, "{}");
            assertLocalPages();
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
