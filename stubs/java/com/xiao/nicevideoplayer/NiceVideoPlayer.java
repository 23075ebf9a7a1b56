// Stand-in for the NiceVideoPlayer library (not served by any registry): a view that plays a
// file path or Uri through android.media.MediaPlayer onto a TextureView, with a full-screen mode.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady;
    private TxVideoPlayerController controller;
    private int playerType;
    private String url;
    private Map<String, String> headers;

    private boolean fullScreen;
    private ViewGroup oldParent;
    private int oldIndex;
    private ViewGroup.LayoutParams oldParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
        // Kept but never read here, because playback always uses MediaPlayer, whereas the real
        // library picks IjkPlayer or the native player by this type.
        this.playerType = playerType;
    }

    /** Sets the source (a file path or Uri string) and optional request headers. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setPlayer(this);
    }

    /** Opens the source and plays it once prepared; failures leave the player released. */
    public void start() {
        NiceVideoPlayerManager.instance().setCurrent(this);
        release();
        playWhenReady = true;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) {
                mp.start();
            }
            refreshController();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            playWhenReady = false;
            refreshController();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            release();
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
        }
        refreshController();
    }

    /** Stops and releases the MediaPlayer. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playWhenReady = false;
        refreshController();
    }

    /** Whether playback is running or requested (preparing). */
    boolean isPlayRequested() {
        return playWhenReady;
    }

    void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        refreshController();
    }

    void resume() {
        if (mediaPlayer == null) {
            start();
            return;
        }
        playWhenReady = true;
        if (prepared) {
            mediaPlayer.start();
        }
        refreshController();
    }

    /** Moves this view into the activity's content view, filling it. */
    void enterFullScreen() {
        Activity activity = findActivity(getContext());
        if (fullScreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        // Only moves the view here, while the real library's full screen also turns the activity
        // to landscape and hides its action bar.
        ViewGroup content = activity.findViewById(android.R.id.content);
        oldParent = (ViewGroup) getParent();
        oldIndex = oldParent.indexOfChild(this);
        oldParams = getLayoutParams();
        oldParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreen = true;
        refreshController();
    }

    /** Whether the player is full screen. */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Leaves full screen, back into the old parent; returns whether it was full screen. */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        oldParent.addView(this, oldIndex, oldParams);
        oldParent = null;
        oldParams = null;
        fullScreen = false;
        refreshController();
        return true;
    }

    private void refreshController() {
        if (controller != null) {
            controller.refresh();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
