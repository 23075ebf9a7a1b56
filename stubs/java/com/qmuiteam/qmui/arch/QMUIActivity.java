// Stand-in for QMUI's arch module (not served by any registry): the activity base of the app's
// screens. Its back press goes through doOnBackPressed().
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** The back action; screens override it to handle back first. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
