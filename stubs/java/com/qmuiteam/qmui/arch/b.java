// Stand-in for QMUI's arch module (not served by any registry): the activity base of the app's
// screens, under the name the app calls it by. Its back press goes through q().
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class b extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        q();
    }

    /** The back action; screens override it to handle back first. */
    protected void q() {
        super.onBackPressed();
    }
}
