// Stand-in for the Umeng analytics SDK (not served by any registry): it keeps what it is given and
// sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Only these two values are kept here, while Umeng's init starts its analytics.
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
