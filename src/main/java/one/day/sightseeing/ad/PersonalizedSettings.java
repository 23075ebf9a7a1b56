/*
 * Keeps the context given to init, which App.onCreate calls, and uses it both for the preference
 * file and to start the ad SDK. prefs() dereferences that context, so isEnabled and setEnabled
 * need init to have run first.
 */
package one.day.sightseeing.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The personalised-recommendation switch, stored on the device (on until turned off), and the
 * ad SDK it belongs to.
 */
public class PersonalizedSettings {
    private static final String PREFS = "personalized_settings";
    private static final String KEY_ENABLED = "enabled";
    private static Context context;

    public static void init(Context appContext) {
        // The application context is stored rather than the caller's, so the static field keeps no
        // activity alive.
        context = appContext.getApplicationContext();
    }

    public static boolean isEnabled() {
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    public static void setEnabled(boolean enabled) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // isEnabled sees the new value straight away.
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(context, AdConfig.getAppKey(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
