// Stand-in for the pickmedialib library (not served by any registry): one picked item.
package com.quexin.pickmedialib;

import android.net.Uri;

public class MediaModel {

    private final Uri uri;

    public MediaModel(Uri uri) {
        this.uri = uri;
    }

    /** The file path for a file:// Uri, otherwise the Uri string. */
    public String getPath() {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
