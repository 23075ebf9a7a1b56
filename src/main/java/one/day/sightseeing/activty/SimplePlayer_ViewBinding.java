/*
 * Looks up SimplePlayer's top bar, video player and banner container by id and assigns them to the
 * target's fields. Each lookup throws if the view is missing or not of the requested type, and the
 * message names the field.
 */
package one.day.sightseeing.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akwlyapp.akwly.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {

    public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    /**
     * Leaves the fields set; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
