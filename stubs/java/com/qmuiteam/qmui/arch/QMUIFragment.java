// Stand-in for QMUI's arch module (not served by any registry): the fragment base of the app's
// tabs. Its view comes from onCreateView(), and onViewShown(View) runs each time that view is shown.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    protected abstract View onCreateView();

    protected void onViewShown(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        onViewShown(getView());
    }
}
