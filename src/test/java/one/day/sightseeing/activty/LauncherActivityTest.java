/*
 * Runs LauncherActivity against the local config server with a config keyed by package name, and
 * checks what it writes into AdConfig and AdBaseActivity before MainActivity opens. A third case
 * starts no server at all, so every request fails.
 */
package one.day.sightseeing.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import one.day.sightseeing.MainActivity;
import one.day.sightseeing.TestSupport;
import one.day.sightseeing.ad.AdBaseActivity;
import one.day.sightseeing.ad.AdConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import server.ConfigServer;

/** The launch config from the config server, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * These statics outlive each test, so they are cleared first; otherwise a value left by one
     * test could make another one pass.
     */
    @Before
    public void resetAdState() {
        AdConfig.adClosed = false;
        AdConfig.adMode = 0;
        AdBaseActivity.adDelayMillis = 0;
    }

    private LauncherActivity launchAgainst(String config) throws Exception {
        // The config sits under configs, keyed by the package name, as AdConfig's app key says.
        ConfigServer server = TestSupport.startServer(TestSupport.serverData(folder.getRoot(),
                "{\"configs\":{\"com.akwlyapp.akwly\":" + config + "}}"));
        try {
            LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
            // Waits until MainActivity has been started; the server is stopped only after that, in
            // finally.
            TestSupport.started(activity, MainActivity.class);
            return activity;
        } finally {
            server.stop();
        }
    }

    @Test
    public void configThatClosesAdsGoesStraightToMain() throws Exception {
        // closeAd 1 must end with adClosed true.
        launchAgainst("{\"obj\":{\"status\":\"1\"},\"closeAd\":1,\"vacation\":0}");
        assertTrue(AdConfig.adClosed);
    }

    @Test
    public void adModeAndDelayAreAppliedAndTheSplashStandInServesNoAd() throws Exception {
        // adDelay is in minutes, so "5" becomes 5 * 60 * 1000 = 300000 ms; adMode "2" becomes 2.
        launchAgainst("{\"obj\":{\"status\":\"1\",\"adMode\":\"2\",\"adDelay\":\"5\"},\"closeAd\":0,\"vacation\":1}");
        assertFalse(AdConfig.adClosed);
        assertEquals(2, AdConfig.adMode);
        assertEquals(5 * 60 * 1000, AdBaseActivity.adDelayMillis);
    }

    @Test
    public void unreachableServerIsTriedThreeTimesThenMainOpens() throws Exception {
        // No server is running here, so every request fails.
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        TestSupport.started(activity, MainActivity.class);
        // retryCount is private and is read by reflection. The test expects 3 once MainActivity
        // has been started.
        Field retries = LauncherActivity.class.getDeclaredField("retryCount");
        retries.setAccessible(true);
        assertEquals(3, retries.getInt(activity));
    }
}
