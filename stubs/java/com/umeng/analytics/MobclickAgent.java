// Stand-in for the Umeng analytics SDK (not served by any registry): it keeps what it is given and
// sends nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
