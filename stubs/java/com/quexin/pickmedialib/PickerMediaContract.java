// Stand-in for the pickmedialib library (not served by any registry): picks pictures or videos
// through the system's ACTION_GET_CONTENT picker.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    /** Remembered from createIntent for parseResult. */
    private int maxCount = 1;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        maxCount = input.getMaxCount();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(input.isVideo() ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent data) {
        ArrayList<MediaModel> list = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && list.size() < maxCount; i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        list.add(new MediaModel(clip.getItemAt(i).getUri()));
                    }
                }
            } else if (data.getData() != null) {
                list.add(new MediaModel(data.getData()));
            }
        }
        return new PickerMediaResult(list);
    }
}
