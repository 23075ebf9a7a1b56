/*
 * Shows a fixed about screen. AboutActivity_ViewBinding fills topBar and version, and initData
 * then titles the top bar, adds a back image button whose click finishes the activity, and sets
 * the version label.
 */
package one.day.sightseeing.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import one.day.sightseeing.base.BaseActivity;

public class AboutActivity extends BaseActivity {


    @BindView(com.akwlyapp.akwly.R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(com.akwlyapp.akwly.R.id.version)
    TextView version;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");

        topBar
                .addLeftImageButton(com.akwlyapp.akwly.R.mipmap.back_white_icon, com.akwlyapp.akwly.R.id.topbar_right_btn)
                .setOnClickListener(view -> onBackClick(view));

        // The version label is a literal, so it does not follow the app's build version.
        version.setText("V1.0");
    }

    private void onBackClick(View view) {
        finish();
    }


}
