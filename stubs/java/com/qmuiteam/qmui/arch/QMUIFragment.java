// Stand-in for QMUI's arch module (not served by any registry): the fragment base of the app's
// tabs. Its view comes from P(), and a0(View) runs each time that view is shown.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    protected abstract View P();

    protected void a0(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P();
    }

    @Override
    public void onResume() {
        super.onResume();
        a0(getView());
    }
}
