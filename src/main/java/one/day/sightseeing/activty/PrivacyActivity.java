/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * passed to start. Each document is first requested from the server's getPolicyInfo endpoint. A
 * 200 reply loads the page it names under the server URL, while any other code or an error loads a
 * bundled asset instead. A loading dialog stays up until the request completes or fails. Whenever
 * a page finishes loading, the WebViewClient calls two page script functions to insert the company
 * and app names.
 */
package one.day.sightseeing.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import net.http.request.FormRequest;
import net.http.request.HttpRequest;

import one.day.sightseeing.base.BaseActivity;
import one.day.sightseeing.entity.ChannelIdConfig;
import one.day.sightseeing.entity.PolicyInfoModel;

import rx.lib.core.observer.BaseObserver;

public class PrivacyActivity extends BaseActivity {
    @BindView(com.akwlyapp.akwly.R.id.webView)
    WebView webView;
    @BindView(com.akwlyapp.akwly.R.id.topbar)
    QMUITopBarLayout topBar;


    /**
     * A type of 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, so the privacy policy is the default.
        int type = getIntent().getIntExtra("type", 0);
        
        // JavaScript must be on for the setCompany and textModify calls made after each page
        // loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for the remote page and the local fallback alike, so the calls go to
                // whichever page is shown; both result callbacks ignore whatever the scripts
                // return.
                super.onPageFinished(view, url);
                // Add company info
                webView.evaluateJavascript(
                    "setCompany('" + getString(com.akwlyapp.akwly.R.string.companyname) + "')",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    }
                );
                // Add app name
                webView.evaluateJavascript(
                    "textModify('" + getString(org.litepal.R.string.app_name) + "')",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    }
                );
            }
        });
        
        // The client is set before any load starts, so the first finished page already triggers
        // the name inserts.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
    }
    
    /**
     * Load privacy policy - try API first, fallback to local
     */
    private void loadPrivacyPolicy() {
        // The dialog is closed in onComplete or onError, one of which ends the request stream.
        showLoadingDialog("加载中...");
        
        // Both loaders send the same request and differ only in the umengid value and the fallback
        // asset.
        HttpRequest urlRequest = HttpRequest.newRequest("api/getPolicyInfo");
        urlRequest.add("umengid", "YOUR_UMENG_ID");
        // The cast assumes newRequest returns a FormRequest; otherwise a ClassCastException is
        // thrown before anything is sent.
        FormRequest request = (FormRequest) urlRequest;
        request.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers the callbacks on the main thread and ties the subscription to
        // this activity's lifecycle, so the WebView is touched from the UI thread.
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new BaseObserver<PolicyInfoModel>() {
            @Override
            public void onResult(PolicyInfoModel immediateResult) {
                System.out.println("onNext: " + immediateResult);
                if (immediateResult.getCode() == 200) {
                    // The URL is the server_url string, then "m/", then the returned pageUrl; for
                    // example a base ending in "/" and a pageUrl of policy.html give
                    // base/m/policy.html.
                    webView.loadUrl(getString(R.string.server_url) + "m/" + immediateResult.getObj().getPageUrl());
                } else {
                    // Fallback to local file
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable error) {
                System.out.println("onError: " + error.getMessage());
                dismissLoadingDialog();
                // Fallback to local file on error
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }
    
    /**
     * Load user agreement - try API first, fallback to local
     */
    private void loadUserAgreement() {
        // Same flow as loadPrivacyPolicy, with its own umengid value and user_agreement.html as
        // the fallback.
        showLoadingDialog("加载中...");
        
        HttpRequest urlRequest = HttpRequest.newRequest("api/getPolicyInfo");
        urlRequest.add("umengid", "YOUR_UMENG_ID.UserRule");
        FormRequest request = (FormRequest) urlRequest;
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new BaseObserver<PolicyInfoModel>() {
            @Override
            public void onResult(PolicyInfoModel immediateResult) {
                System.out.println("onNext: " + immediateResult);
                if (immediateResult.getCode() == 200) {
                    webView.loadUrl(getString(R.string.server_url) + "m/" + immediateResult.getObj().getPageUrl());
                } else {
                    // Fallback to local file
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable error) {
                System.out.println("onError: " + error.getMessage());
                dismissLoadingDialog();
                // Fallback to local file on error
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }
}
