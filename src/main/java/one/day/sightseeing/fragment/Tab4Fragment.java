/*
 * Puts a button in the top bar that picks one video from the device and plays it. The click builds
 * a video-only, single-item picker request and launches it through pickLauncher. The result
 * callback starts SimplePlayer with the file's name as the title and its path under "rawId".
 */
package one.day.sightseeing.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.io.File;

import one.day.sightseeing.activty.SimplePlayer;
import one.day.sightseeing.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Assigned in initData. AndroidX requires registerForActivityResult to be called before the
     * fragment is started, and throws if it is called later.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;

    @Override
    protected void initData() {


        topbar.setTitle("语录");
        // pickLauncher is read when a click is handled, not here. That happens on the main thread
        // after initData has returned, by which time pickLauncher is assigned.
        topbar.addRightTextButton("选择", com.akwlyapp.akwly.R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerMediaParameter parameter = new PickerMediaParameter();
                parameter.selectVideo();
                // With a limit of 1, the callback reads only index 0 of the result.
                parameter.setMaxCount(1);
                pickLauncher.launch(parameter);

            };
        });
        pickLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(PickerMediaResult result) {
                // When isPicked is false, nothing starts.
                if (result.isPicked()) {
                    // The picked video plays in SimplePlayer, titled with its file name.
                    MediaModel video = result.getResultData().get(0);
                    Intent intent = new Intent(context, SimplePlayer.class);
                    // For a path like /sdcard/Movies/trip.mp4 the title is trip.mp4, and the full
                    // path goes in rawId.
                    intent.putExtra("title", new File(video.getPath()).getName());
                    intent.putExtra("rawId", video.getPath());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    /**
     * Empty, because this fragment keeps no pending tap to act on when it resumes.
     */
    @Override
    protected void onPageResume() {

    }
}
