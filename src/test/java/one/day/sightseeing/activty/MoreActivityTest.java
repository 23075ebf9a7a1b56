/*
 * Checks that MoreActivity, opened with a "clicks" extra of 1 or 2, shows that kind's title in its
 * top bar, lists 20 articles and opens a detail screen when a row is tapped. Each pass builds a
 * fresh activity and idles the main looper before reading views, so the list rows already exist.
 */
package one.day.sightseeing.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.TestSupport;
import one.day.sightseeing.util.DataRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Article lists. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void eachKindListsItsArticlesAndARowOpensOne() {
        String[] titles = {"简单攻略", "进阶攻略"};
        for (int k = 0; k < 2; k++) {
            var in = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("clicks", k + 1);
            var a = Robolectric.buildActivity(MoreActivity.class, in).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[k] + "\n", TestSupport.texts(a.findViewById(R.id.topbar)));
            var rv = (RecyclerView) a.findViewById(R.id.rv);
            assertEquals(20, rv.getAdapter().getItemCount());
            rv.findViewHolderForAdapterPosition(2).itemView.performClick();
            // Kind k lists the k-th block of 20 entries in DataRepository.getDataList(). For
            // example, with k = 1, row 2 maps to index 20 * 1 + 2 = 22.
            assertEquals(DataRepository.getDataList().get(20 * k + 2).title, TestSupport.detail(a, 2).title);
        }
    }
}
