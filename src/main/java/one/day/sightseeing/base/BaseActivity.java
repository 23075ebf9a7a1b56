/*
 * Sets up every subclass activity in a fixed order within onCreate: status bar style, the context
 * fields, the enter animation, preInit, setContentView with getLayoutId, ButterKnife binding, then
 * initData. Subclasses therefore supply a layout and data setup instead of overriding onCreate. It
 * also offers a loading dialog and short-lived success or fail tips, sends result code 0x401 to
 * onSystemPermissionReturn, and on destroy unregisters from EventBus and cancels any dialogs it
 * still holds.
 */
package one.day.sightseeing.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.akwlyapp.akwly.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Description: 基类activity
 */
public abstract class BaseActivity extends QMUIActivity {
    /**
     * Both are set to this in onCreate before preInit runs, so subclasses can use them from
     * preInit onward.
     */
    protected Context context;
    protected BaseActivity activity;
    protected abstract int getLayoutId();
    /**
     * progressDialog holds the tip most recently shown by the two delayed methods, and
     * pendingDialog holds the loading dialog. Each new dialog replaces the previous reference in
     * its field.
     */
    private QMUITipDialog progressDialog;
    private QMUITipDialog pendingDialog;

    protected void showLoadingDialog(String messageString) {
        pendingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(messageString);
        pendingDialog = builder.create();
        pendingDialog.show();
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter,
                R.anim.back_exit);
    }
    protected void dismissLoadingDialog() {
        if (null != pendingDialog) {
            pendingDialog.dismiss();
        }
    }
    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a success-icon tip and posts dismissDialog on the given view 1000 ms later. At that
     * moment it dismisses only if the dialog then held in progressDialog is still showing.
     */
    protected void showMessageDialogDelayed(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(msg);
        progressDialog = builder.create();
        progressDialog.show();
        view.postDelayed(this::dismissDialog, 1000L);
    }

    /**
     * 弹窗消息提示（有icon）
     *
     * @param msg   消息文字
     */
    protected void showTipDialogDelayed(View view, String msg) {
        // Follows the same 1000 ms flow as showMessageDialogDelayed, but with the fail icon.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        progressDialog = builder.create();
        progressDialog.show();
        view.postDelayed(this::dismissDialog, 1000L);
    }

    public boolean isImmersive() {
        return true;
    }
    protected void preInit() {
    }
    protected abstract void initData();
    protected void onSystemPermissionReturn() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x401 triggers onSystemPermissionReturn; results with any other code
        // are handled by the superclass alone.
        if (requestCode == 0x401) {
            onSystemPermissionReturn();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses override isImmersive to pick light mode instead of translucent.
        if (isImmersive()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        this.context = this;
        this.activity = this;
        // Plays the push-left entry animation, while finish plays back_enter and back_exit for the
        // return transition.
        overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
        preInit();
        // ButterKnife.bind needs the inflated views, so it must follow setContentView. initData
        // runs last so that bound fields are already set.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }
    @Override
    protected void onDestroy() {
        // Checks registration first, since subclasses that never registered also pass through
        // here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancels each dialog still referenced, whether or not it is showing, and drops the
        // reference.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        if (pendingDialog != null) {
            pendingDialog.cancel();
            pendingDialog = null;
        }
    }
}
