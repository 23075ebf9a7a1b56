// Stand-in for the pickmedialib library (not served by any registry): the picked items.
package com.quexin.pickmedialib;

import java.util.ArrayList;

public class PickerMediaResult {

    private final ArrayList<MediaModel> resultData;

    public PickerMediaResult(ArrayList<MediaModel> resultData) {
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return !resultData.isEmpty();
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
