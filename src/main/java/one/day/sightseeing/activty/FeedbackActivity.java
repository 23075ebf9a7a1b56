/*
 * Collects feedback text. The top bar gets a title and a back button that finishes the activity,
 * and FeedbackActivity_ViewBinding routes submit-button clicks to onViewClick, which shows a
 * success message, clears the field and closes the screen.
 */
package one.day.sightseeing.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import one.day.sightseeing.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(com.akwlyapp.akwly.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.akwlyapp.akwly.R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("建议反馈");

        topBar.addLeftImageButton(com.akwlyapp.akwly.R.mipmap.back_white_icon, com.akwlyapp.akwly.R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The annotation lists no ids, so clicks reach this method only through the listener that
     * FeedbackActivity_ViewBinding sets on btnSubmit, and the id check limits the work to that
     * button.
     */
    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == com.akwlyapp.akwly.R.id.btnSubmit) {
            showMessageDialogDelayed(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }


}
