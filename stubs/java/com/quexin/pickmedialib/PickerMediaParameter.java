// Stand-in for the pickmedialib library (not served by any registry): what to pick (pictures or videos) and how many.
package com.quexin.pickmedialib;

public class PickerMediaParameter {

    private boolean video;
    private int maxCount = 1;

    public void selectPicture() {
        video = false;
    }

    public void selectVideo() {
        video = true;
    }

    public boolean isVideo() {
        return video;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
