/*
 * Builds the consent text with two clickable spans that open PrivacyActivity, type 0 for the
 * policy and type 1 for the agreement. It shows that text in a dialog the user can't close without
 * choosing, and stores consent only on agree. Callers go by the return value: false means carry on
 * at once, true means wait for onAgree or onDisagree.
 */
package one.day.sightseeing.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.activty.PrivacyActivity;

/**
 * Asks for consent to the privacy policy and the user agreement on the first start. The answer
 * "agree" is stored, so later starts go straight on.
 */
public class PrivacyDialogHelper {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyDialogCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * @return true while the dialog waits for the user's choice, false when consent was given before
     */
    public static boolean checkPrivacy(Activity activity, PrivacyDialogCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Only agreement is stored, so after a disagree the dialog comes back on the next call.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name)
                + "！我们依据法律法规保护您的个人信息，请您阅读并同意");
        appendLink(text, activity, "《隐私政策》", 0);
        text.append("和");
        appendLink(text, activity, "《用户协议》", 1);
        text.append("后开始使用。");
        // Not cancelable, so the back key and taps outside can't close it without a choice. After
        // show(), the message TextView gets LinkMovementMethod, without which the spans would not
        // respond to taps.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("隐私政策与用户协议")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // Saved before calling back, so consent is recorded whatever onAgree does
                    // next.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (d, which) -> callback.onDisagree())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, Activity activity, String label, int type) {
        // start is taken before the label is appended, so the span covers exactly the label.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended afterwards out of the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // type arrives from checkPrivacy: 0 for the policy link, 1 for the agreement.
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
