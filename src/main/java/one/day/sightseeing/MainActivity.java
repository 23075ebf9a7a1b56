/*
 * Builds the bottom bar at run time, one TextView per title, and swaps the matching fragment into
 * fragment_container on each tap. Bar child i, TITLES[i] and fragments[i] are matched by index, so
 * the two arrays must keep the same length and order. The fragments are created with the activity,
 * so one that is never chosen is never added.
 */
package one.day.sightseeing;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.ad.AdBaseActivity;
import one.day.sightseeing.fragment.HomeFrament;
import one.day.sightseeing.fragment.SettingFragment;
import one.day.sightseeing.fragment.Tab2Frament;
import one.day.sightseeing.fragment.Tab3Frament;
import one.day.sightseeing.fragment.Tab4Fragment;

/**
 * The five tabs, switched from the bottom bar. A tab's fragment is added when first chosen and
 * then only shown or hidden, so each keeps its state.
 */
public class MainActivity extends AdBaseActivity {
    private static final String[] TITLES = {"攻略", "城市", "笔记", "视频", "我的"};
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(),
            new Tab4Fragment(), new SettingFragment()};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // The loop variable can't be captured by the lambda, so each listener gets its own
            // effectively final copy.
            int index = i;
            tab.setOnClickListener(view -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly, so five tabs get a fifth each.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // This must run after the loop, because selectTab colours every child of tabs and would
        // fail on a missing one.
        selectTab(0);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Exactly one branch runs for each fragment: add the chosen one on first use, show it
            // afterwards, and hide every other one that was already added. Fragments never added
            // are left alone.
            if (i == index && !fragments[i].isAdded()) {
                transaction.add(R.id.fragment_container, fragments[i]);
            } else if (i == index) {
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.colorPrimary : R.color.tab_text));
        }
        // commitNow applies the transaction at once, so isAdded already reflects this tap when the
        // next tap comes and the chosen fragment is not added twice.
        transaction.commitNow();
    }
}
