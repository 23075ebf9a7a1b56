// Stand-in for the Pangle ad SDK (not served by any registry; an ad service is not rebuilt here):
// no ad is ever served, every load ends in its fail callback, and nothing is sent.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    /** The code and message of every load: there is no ad to fill the slot with. */
    private static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        // Always posts the no-ad failure and ignores slot and timeout, where Pangle's SDK requests
        // an ad.
        handler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        // Likewise always ends in onError, with no video loaded.
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }
}
