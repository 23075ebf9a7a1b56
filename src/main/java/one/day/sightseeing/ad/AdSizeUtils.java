/*
 * Reads the display metrics afresh on every call. The image sizes are raw pixels; the express
 * sizes are those pixels divided by density.
 */
package one.day.sightseeing.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes of the splash ad: the image in px, the express view in dp, both from the display.
 */
public class AdSizeUtils {

    public static int getImageWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getImageHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getExpressWidth(Context context) {
        // For example, 1080 px at density 3.0 gives 360 dp.
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static float getExpressHeight(Context context, int imageHeight) {
        // Converts a pixel height chosen by the caller; for example, 2160 px at density 3.0 gives
        // 720 dp.
        return imageHeight / metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
