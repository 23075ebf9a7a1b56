/*
 * Static holder, filled from the launch config, that the ad code reads. AdFragment checks adClosed
 * and asks the SDK for the slot getCodeId names; PersonalizedSettings starts the SDK with
 * getAppKey.
 */
package one.day.sightseeing.ad;

/**
 * Ad settings of this build, and the values that the launch config applies to them.
 */
public class AdConfig {
    /** "1" means this build has no ad app key of its own: the launch config is keyed by package name. */
    private static final String APP_KEY = "1";
    /**
     * Code id of the ad slot that AdFragment builds its full-screen video request with.
     */
    private static final String CODE_ID = "akwly_splash";

    /**
     * Set from the config's closeAd; a reply with closeAd 1 makes it true in the tests. While it
     * is true, AdFragment skips every interstitial.
     */
    public static boolean adClosed;
    /**
     * Taken from the config's obj entry adMode, a string such as "2", which the tests expect to
     * read back as 2.
     */
    public static int adMode;
    public static String umengAppKey = "";

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getAppKey() {
        return APP_KEY;
    }

    public static String getCodeId() {
        return CODE_ID;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
