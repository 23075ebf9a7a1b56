package one.day.sightseeing.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import one.day.sightseeing.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    @BindView
    RecyclerView list;
    @BindView
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<m> pickLauncher;

    @Override
    protected void initView() {


        topbar.u("语录");
        // pickLauncher is read when a click is handled, not here. That happens on the main thread
        // after initView has returned, by which time pickLauncher is assigned.
        topbar.s("选择", com.akwlyapp.akwly.R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityResultLauncher<m> cc = pickLauncher;
                m op = new m();
                op.q();
                op.r(1);
                cc.launch(op);

            };
        });
        // registerForActivityResult throws once the fragment is past CREATED, so this call must
        // stay on the view-setup path.
        pickLauncher = registerForActivityResult(new l_2(), new ActivityResultCallback<n>() {
            @Override
            public void onActivityResult(n result) {
                if (result.d()) {
                    result.b();
                }
            }
        });
    }

    @Override
    protected int getThemeId() {
        return R.style.Base_Theme_AppCompat_Dialog_FixedSize;
    }

    /**
     * Nothing is pending on this page, so resume has nothing to do.
     */
    @Override
    protected void onPageResume() {

    }
}
