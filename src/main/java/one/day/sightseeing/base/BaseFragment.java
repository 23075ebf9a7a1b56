/*
 * Prepares QMUI fragments for their subclasses. onCreateView inflates the subclass layout, binds
 * ButterKnife views to the fragment and calls initData each time the view is created. lazyInit
 * runs only on the first onViewShown of the fragment instance. It also shows a short info tip that
 * closes after 1000 ms, forwards request code 0x401 to onSystemPermissionReturn, and on destroy
 * unregisters from EventBus and cancels held dialogs.
 */
package one.day.sightseeing.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;
    protected Context context;
    /**
     * The flag belongs to the fragment instance, not its view, so lazyInit does not run again when
     * the view is recreated.
     */
    private boolean firstShow = true;
    private QMUITipDialog progressDialog;
    private QMUITipDialog pendingDialog;
    @Override
    protected View onCreateView() {
        // Refreshed each time the view is created, before initData runs.
        activity = getActivity();
        context = getContext();
        // Inflates with a null parent, so the layout parameters of the XML root are not resolved
        // against any container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }
    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * 提供懒加载
     *
     * @param view show的View
     */
    @Override
    protected void onViewShown(View view) {
        super.onViewShown(view);
        if (firstShow) {
            lazyInit();
            firstShow = false;
        }
    }
    protected abstract int getLayoutId();
    protected void initData() {
    }
    protected void lazyInit() {
    }
    /**
     * 弹窗消息提示（有icon）
     *
     * @param msg   消息文字
     */
    protected void showTipDialogDelayed(View view, String msg) {
        // Uses the info icon, unlike the activity's success and fail tips, and posts its dismissal
        // on the given view after 1000 ms.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        progressDialog = builder.create();
        progressDialog.show();
        view.postDelayed(this::dismissDialog, 1000L);
    }
    protected void onSystemPermissionReturn() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x401) {
            onSystemPermissionReturn();
        }
    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
