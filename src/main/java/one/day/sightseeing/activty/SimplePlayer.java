/*
 * Plays one video whose title and address come from the intent, showing the title in the top bar
 * and in the player controller, and starts playback as soon as initData runs. The player is
 * released through the shared NiceVideoPlayerManager when the activity is destroyed. Back leaves
 * full screen before it closes the screen.
 */
package one.day.sightseeing.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.akwlyapp.akwly.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import one.day.sightseeing.ad.AdBaseActivity;

/**
 * SimplePlayer - plays a single video given by the "title" and "rawId" extras.
 */
public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return com.live.lib.R.layout.activity_simple_player;
    }

    @Override
    protected void initData() {
        setupPlayer();
    }
    
    private void setupPlayer() {
        String title = getIntent().getStringExtra("title");
        // Despite its key, the "rawId" extra is used as the address handed to the player.
        String address = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClicked(view));
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(address, null);
        
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player held by the singleton manager is released before the base teardown, so
        // playback does not outlive this screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // The null check covers a Back press before binding. In full screen the first Back only
        // exits full screen, and a second one reaches the base handler.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
