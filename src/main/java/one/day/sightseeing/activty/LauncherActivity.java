/*
 * Runs the splash screen. It fetches a remote config, stores ad switches and timing in AdConfig
 * and AdBaseActivity statics, then either shows a splash ad or goes straight to MainActivity.
 * initData picks requestAppConfig or requestAdConfig, each of which retries itself on error and
 * then calls startAdFlow, which waits 500 ms before initAd. initAd starts analytics and the ad SDK
 * only when ads are not closed, and loadSplashAd2 requests the ad. Failed requests and renders, a
 * closed ad and the ads-off case all lead to goToMain, which opens MainActivity and finishes this
 * activity.
 */
package one.day.sightseeing.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.akwlyapp.akwly.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import net.http.request.FormRequest;
import net.http.request.HttpRequest;

import one.day.sightseeing.MainActivity;
import one.day.sightseeing.ad.AdBaseActivity;
import one.day.sightseeing.ad.AdConfig;
import one.day.sightseeing.ad.AdSizeUtils;
import one.day.sightseeing.ad.PersonalizedSettings;
import one.day.sightseeing.base.BaseActivity;
import one.day.sightseeing.entity.AdConfigModel;

import rx.lib.core.observer.BaseObserver;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Shared by both request methods and never reset. Errors at counts 1 and 2 bump the count and
     * retry, and the error at count 3 gives up, so a request is tried at most three times.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return com.live.lib.R.layout.activity_launcher;
    }

    @Override
    protected void initData() {

        // When the app task already exists and this activity is brought to the front instead of
        // created fresh, it finishes at once, leaving the running screen in place and skipping the
        // config and splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // These statics outlive activity instances in the process, so they are reset for this
        // launch before any config is fetched.
        AdBaseActivity.launchTime = 0;
        AdBaseActivity.lastAdTime = 0;
        AdBaseActivity.splashPending = true;

        // An app key of "1" or an empty code id takes requestAppConfig, which queries by the fixed
        // package key and copies the app name and store values into AdConfig. Otherwise
        // requestAdConfig queries by the stored app key. Both end in startAdFlow.
        if ("1".equals(AdConfig.getAppKey()) || TextUtils.isEmpty(AdConfig.getCodeId())) {
            requestAppConfig();
        } else {
            requestAdConfig();
        }

    }

    private void goToMain() {
        // Main is started before this activity finishes. The splash ad view is detached from the
        // container first, and the null check covers calls arriving from SDK callbacks.
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void requestAdConfig() {
        // The response is delivered on the main thread and tied to this activity's lifecycle
        // through RxLife.toMain.
        HttpRequest request = HttpRequest.newRequest("api/queryConfigByKey");
        request.add("key", AdConfig.getAppKey());

        ((FormRequest) request).asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new BaseObserver<AdConfigModel>() {
            @Override
            public void onResult(AdConfigModel model) {

                if (model.getCode() == 200) {
                    Map<String, String> config = model.getObj();
                    if (config != null) {
                        String status = config.get("status");
                        if ("0".equals(status)) {

                            String channel = getString(R.string.channel);
                            // With status "0", the config entry keyed by this build's channel
                            // string closes ads when it equals "2.2" in any letter case. Any other
                            // value leaves adClosed unchanged.
                            if ("2.2".equalsIgnoreCase(config.get(channel))) {
                                AdConfig.adClosed = true;
                            }

                        }

                        // In this branch adClosed is only ever set to true, so an earlier true
                        // survives. The null-map and non-200 branches assign it outright from
                        // closeAd instead.
                        if (model.getCloseAd() == 1) {
                            AdConfig.adClosed = true;
                        }

                        // adMode is resolved by precedence: vacation first, replaced by 0 when
                        // status is "0", then replaced by an explicit "1" or "2" entry. For
                        // example, vacation 3, status "0" and adMode "2" end as 2, and the same
                        // case without an adMode entry ends as 0.
                        AdConfig.adMode = model.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.adMode = 0;
                        }
                        String adMode = config.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        }

                        String adDelay = config.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                int i = Integer.parseInt(adDelay);
                                // adDelay is taken as minutes: "5" gives 5 * 60 * 1000 = 300000
                                // ms. A non-numeric value is logged and the earlier adDelayMillis
                                // kept. The int product wraps for values above 35791.
                                AdBaseActivity.adDelayMillis = i * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        // Without a config map, adClosed comes from closeAd alone and is true only
                        // for 1.
                        AdConfig.adClosed = model.getCloseAd()==1;
                    }

                } else {
                    AdConfig.adClosed = model.getCloseAd()==1;
                }


                // Every delivered response continues to the ad flow, whatever its code.
                startAdFlow();
            }

            @Override
            public void onError(Throwable t) {
                // After the retry limit, startAdFlow runs with whatever AdConfig already held, so
                // launch still proceeds without a config.
                if (retryCount > 2) {
                    startAdFlow();
                } else {
                    retryCount++;
                    requestAdConfig();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initUmeng() {
        // Analytics is set up with this build's channel string and automatic page collection. It
        // is reached only from initAd when ads are on.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAd() {
        //判断ad是否开启
        if (!AdConfig.adClosed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                //在穿山甲SDK初始化成功后再请求广告
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd2();
            } else {
                //如果SDK还没有初始化，可以通过使用PersonalizedSettings注册回调的方式
                PersonalizedSettings.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        //在穿山甲SDK初始化成功后再请求广告
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd2();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // An SDK init failure marks ads closed for the rest of the process before
                        // moving on, so later screens see ads off.
                        AdConfig.adClosed = true;
                        goToMain();
                    }
                });
            }
        } else {
            goToMain();
        }
    }

    private void loadSplashAd2() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        // The ad size hints come from AdSizeUtils, and the express height is derived from the
        // accepted image height.
        int mImageAcceptedWidth = AdSizeUtils.getImageWidth(this);
        int mImageAcceptedHeight = AdSizeUtils.getImageHeight(this);
        float expressViewWidth = AdSizeUtils.getExpressWidth(this);
        float expressViewHeight = AdSizeUtils.getExpressHeight(this, mImageAcceptedHeight);

        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdManager ttAdManager = PersonalizedSettings.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(LauncherActivity.this);

        //step3:创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(mImageAcceptedWidth, mImageAcceptedHeight)
                .build();


        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Loading alone shows nothing; the ad is shown once rendering succeeds below. The 3500
            // passed with this listener is the SDK's load timeout in milliseconds.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad returns early, and in that case nothing in this callback moves on to
                // MainActivity.
                if (ad == null) {
                    return;
                }

                //设置SplashView的交互监听器
                mSplashContainer.setVisibility(View.VISIBLE);
                // The container is made visible before the SDK attaches the splash view to it.
                ad.showSplashView(mSplashContainer);

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    // Closing the ad, whatever closeType reports, is the only way from a shown ad
                    // to MainActivity; show and click events only log.
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        goToMain();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                goToMain();
            }
        }, 3500);
    }

    /**
     * Handles the response like requestAdConfig, except that the key is fixed, the app name and
     * store values are copied into AdConfig first, and there is no channel check under status "0".
     */
    private void requestAppConfig() {
        HttpRequest request = HttpRequest.newRequest("api/queryConfigByKey");
        request.add("key", "com.akwlyapp.akwly");
        ((FormRequest) request).asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new BaseObserver<AdConfigModel>() {
            @Override
            public void onResult(AdConfigModel model) {

                if (model.getCode() == 200) {
                    Map<String, String> config = model.getObj();

                    if (config != null) {
                        AdConfig.setAppName(config.get("appName"));
                        AdConfig.setHuawei(config.get("huawei"));
                        AdConfig.setVivo(config.get("vivo"));
                        AdConfig.setXiaomi(config.get("xiaomi"));
                        AdConfig.setOppo(config.get("oppo"));
                        AdConfig.setThree(config.get("three"));

                        if (model.getCloseAd() == 1) {
                            AdConfig.adClosed = true;
                        }

                        AdConfig.adMode = model.getVacation();

                        String status = config.get("status");
                        if ("0".equals(status)) {
                            AdConfig.adMode = 0;
                        }

                        String adMode = config.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        }

                        String adDelay = config.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                int i = Integer.parseInt(adDelay);
                                AdBaseActivity.adDelayMillis = i * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        AdConfig.adClosed = model.getCloseAd() == 1;
                    }

                } else {
                    AdConfig.adClosed = model.getCloseAd() == 1;
                }


                startAdFlow();
            }

            @Override
            public void onError(Throwable t) {
                if (retryCount > 2) {
                    startAdFlow();
                } else {
                    retryCount++;
                    // Shares retryCount with requestAdConfig; initData starts only one of the two
                    // per launch.
                    requestAppConfig();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void startAdFlow() {
        // An empty code id forces ads off, so initAd never requests an ad without a slot id.
        if (TextUtils.isEmpty(AdConfig.getCodeId())) {
            AdConfig.adClosed = true;
        }
        // new Handler() binds to the calling thread's looper, which is the main thread here
        // because the result was delivered there, so initAd runs on the main thread after 500 ms.
        new Handler().postDelayed(() -> initAd(), 500);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish, this removes the exit animation for every finish,
        // including the ones in initData and goToMain.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so both window calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }


}
