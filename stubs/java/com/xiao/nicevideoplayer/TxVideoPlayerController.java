// Stand-in for the NiceVideoPlayer library (not served by any registry): the controls laid over
// the player: a title plus play/pause and full-screen buttons.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {

    private final TextView titleView;
    private final Button playButton;
    private final Button fullScreenButton;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // Only play/pause and full-screen buttons are built here, whereas the real controller also
        // has a seek bar, times and a cover image.
        LinearLayout bar = new LinearLayout(context);
        playButton = new Button(context);
        fullScreenButton = new Button(context);
        bar.addView(playButton);
        bar.addView(fullScreenButton);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        playButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isPlayRequested()) {
                player.pause();
            } else {
                player.resume();
            }
        });
        fullScreenButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.enterFullScreen();
            }
        });
        refresh();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Called by the player this controller is set on. */
    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
        refresh();
    }

    /** Brings the button words in line with the player's state. */
    void refresh() {
        boolean playing = player != null && player.isPlayRequested();
        playButton.setText(playing ? "暂停" : "播放");
        fullScreenButton.setText(player != null && player.isFullScreen() ? "退出全屏" : "全屏");
    }
}
