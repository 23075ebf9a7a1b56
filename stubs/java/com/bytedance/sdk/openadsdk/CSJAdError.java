// Stand-in for the Pangle ad SDK (not served by any registry; an ad service is not rebuilt here):
// no ad is ever served, every load ends in its fail callback, and nothing is sent.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
