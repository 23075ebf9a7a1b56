/*
 * Decides on each call whether an interstitial is due and, if it is, loads a full-screen video ad
 * through the SDK. Every path ends in onPageResume, so a subclass puts the tab's work there and
 * calls showAd instead of running the work itself.
 */
package one.day.sightseeing.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import one.day.sightseeing.base.BaseFragment;

/**
 * A tab that shows an interstitial before its pending action. The action always runs in
 * onPageResume: at once when ads are closed or not yet due, else once the interstitial has
 * closed or failed to load.
 */
public abstract class AdFragment extends BaseFragment {

    protected abstract void onPageResume();

    protected void showAd() {
        long now = System.currentTimeMillis();
        // Time since the later of the launch and the last ad. With launchTime 1000, lastAdTime 0
        // and adDelayMillis 300000, an ad is due from time 301000 on.
        long since = now - Math.max(AdBaseActivity.launchTime, AdBaseActivity.lastAdTime);
        if (AdConfig.adClosed || since < AdBaseActivity.adDelayMillis) {
            onPageResume();
            return;
        }
        // Stamped before the load, so a failed load also starts a new delay.
        AdBaseActivity.lastAdTime = now;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getCodeId()).build();
        TTAdNative adNative = PersonalizedSettings.getAdManager().createAdNative(activity);
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onPageResume();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The lambda fills the listener's one callback, so the action runs once the ad
                // goes away.
                ad.setFullScreenVideoAdInteractionListener(() -> onPageResume());
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
