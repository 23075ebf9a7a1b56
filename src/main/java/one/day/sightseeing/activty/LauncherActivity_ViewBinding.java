/*
 * Fills mSplashContainer from a root view, requiring a FrameLayout under splash_container; unbind
 * leaves the field set.
 */
package one.day.sightseeing.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akwlyapp.akwly.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    public LauncherActivity_ViewBinding(LauncherActivity activity, View view) {
        activity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
