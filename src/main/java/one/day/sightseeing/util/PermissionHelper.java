/*
 * Checks each permission in turn. At the first missing one it asks for the whole set and returns
 * without calling back. The system's answer goes to the activity's onRequestPermissionsResult
 * under REQUEST_CODE, so the callback here runs only when every permission was already held.
 */
package one.day.sightseeing.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runs an action that needs permissions: at once when they are held, else the system is asked.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 0x401;

    public interface PermissionCallback {
        void onGranted();
    }

    public static void requestPermission(Activity activity, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        // Also reached at once when no permissions are passed.
        callback.onGranted();
    }
}
