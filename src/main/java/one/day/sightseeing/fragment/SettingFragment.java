/*
 * Runs the settings page: a title, a personalized-recommendation switch drawn as an image, and
 * rows that open the feedback, about, privacy and policy screens. initData draws the switch from
 * PersonalizedSettings and shows it only for some channels. viewClick dispatches on the tapped
 * view's id. It either toggles the setting in place, or starts PrivacyActivity with mode 0 or 1
 * and returns, or builds an Intent that is started at the end.
 */
package one.day.sightseeing.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import one.day.sightseeing.activty.AboutActivity;
import one.day.sightseeing.activty.FeedbackActivity;
import one.day.sightseeing.activty.PrivacyActivity;
import one.day.sightseeing.ad.PersonalizedSettings;
import one.day.sightseeing.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(com.akwlyapp.akwly.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.akwlyapp.akwly.R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initData() {
        topBar.setTitle("我的");
        // The icon matches the stored setting when the page loads; viewClick keeps the two in step
        // after that.
        if (PersonalizedSettings.isEnabled())
            qib_user_notice.setImageResource(com.akwlyapp.akwly.R.mipmap.icon_set_notice_open);
        else
            qib_user_notice.setImageResource(com.akwlyapp.akwly.R.mipmap.icon_set_notice_close);
        // The switch is only shown for these channels
        qib_user_notice.setVisibility(getString(com.akwlyapp.akwly.R.string.channel).equals("vivo") ||
                getString(com.akwlyapp.akwly.R.string.channel).equals("xiaomi") ||
                getString(com.akwlyapp.akwly.R.string.channel).equals("baidu") ? View.VISIBLE : View.GONE);
    }

    @OnClick({com.akwlyapp.akwly.R.id.feedback, com.akwlyapp.akwly.R.id.layoutAbout,
            com.akwlyapp.akwly.R.id.layoutPrivacy, com.akwlyapp.akwly.R.id.policy,
            com.akwlyapp.akwly.R.id.qib_user_notice})
    public void viewClick(View v) {
        // Only the feedback and about branches assign this; it stays null for the switch and for
        // every branch that returns early.
        Intent intent = null;
        switch (v.getId()) {
            case com.akwlyapp.akwly.R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case com.akwlyapp.akwly.R.id.qib_user_notice:
                // Flips the stored value, redraws the icon to match and shows a toast with the new
                // state; intent is left null.
                if (PersonalizedSettings.isEnabled()) {
                    qib_user_notice.setImageResource(com.akwlyapp.akwly.R.mipmap.icon_set_notice_close);
                    PersonalizedSettings.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(com.akwlyapp.akwly.R.mipmap.icon_set_notice_open);
                    PersonalizedSettings.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.akwlyapp.akwly.R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);

                break;
            case com.akwlyapp.akwly.R.id.layoutPrivacy:
                // Privacy and policy open the same PrivacyActivity and are told apart by the
                // second argument: 0 here, 1 for policy.
                PrivacyActivity.start(getContext(), 0);

                return;
            case com.akwlyapp.akwly.R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                return;
            default:
                return;
        }
        // The switch branch breaks out of the switch with a null intent, so it has to stop here
        // before startActivity.
        if (v.getId() == com.akwlyapp.akwly.R.id.qib_user_notice) return;
        startActivity(intent);
    }
}
