/*
 * Gates entry on the privacy prompt: it either waits for the user's choice from
 * PrivacyDialogHelper or goes straight to LauncherActivity. It finishes itself on every path, so
 * it is not left on the back stack.
 */
package one.day.sightseeing.activty;

import android.content.Intent;

import com.live.lib.R;

import one.day.sightseeing.base.BaseActivity;
import one.day.sightseeing.view.PrivacyDialogHelper;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initData() {
        // checkPrivacy returns true when it is waiting on the user, in which case the callback
        // decides what happens next. False means no choice is pending, and the code below moves on
        // at once.
        boolean waitingForUserChoice = PrivacyDialogHelper.checkPrivacy(this, 
            new PrivacyDialogHelper.PrivacyDialogCallback() {
            @Override
            public void onAgree() {
                // User agreed, continue to next page
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                // User disagreed, exit app
                finish();
            }
        });

        // If no dialog is showing, proceed normally
        if (!waitingForUserChoice) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
