// Stand-in for the Pangle ad SDK (not served by any registry; an ad service is not rebuilt here):
// no ad is ever served, every load ends in its fail callback, and nothing is sent.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
