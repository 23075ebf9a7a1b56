/*
 * Holds the timing state that AdFragment reads to space its interstitials. Each subclass stamps
 * the launch time when it is created, but only while that time is still 0.
 */
package one.day.sightseeing.ad;

import android.os.Bundle;

import one.day.sightseeing.base.BaseActivity;

/**
 * Base of the screens that may show ads. The static fields are shared by all of them and reset by
 * LauncherActivity on each fresh launch.
 */
public abstract class AdBaseActivity extends BaseActivity {
    /** When the first screen after the splash was created, 0 until then. */
    public static long launchTime;
    /** When the last interstitial was asked for, 0 if none. */
    public static long lastAdTime;
    public static boolean splashPending;
    /** The least time between the launch or the last interstitial and the next one. */
    public static int adDelayMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the first screen after a reset sets it, so later screens don't push back the first
        // interstitial.
        if (launchTime == 0) {
            launchTime = System.currentTimeMillis();
        }
        super.onCreate(savedInstanceState);
    }
}
