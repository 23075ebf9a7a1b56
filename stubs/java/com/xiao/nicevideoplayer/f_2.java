// Stand-in for the NiceVideoPlayer library (not served by any registry): the manager that
// remembers the player currently in use, so one video plays at a time.
package com.xiao.nicevideoplayer;

public class f_2 {

    private static f_2 instance;
    private NiceVideoPlayer current;

    private f_2() {
    }

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** Makes player the current one, releasing the previous player. */
    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Releases the current player, if any, and forgets it. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
