/*
 * Checks that TianJiaActivity's save button refuses a note whenever any one of its five fields is
 * blank, showing a tip dialog each time, and that no LogModel row is ever written.
 */
package one.day.sightseeing.activty;

import static one.day.sightseeing.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.entity.LogModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Travel notes (note editor). */
@RunWith(RobolectricTestRunner.class)
public class TianJiaActivityTest {

    @Test
    public void blankFieldShowsTipAndSavesNothing() {
        TianJiaActivity t = Robolectric.setupActivity(TianJiaActivity.class);
        int[] fields = {R.id.tianjia_bg, R.id.yifu_bg, R.id.kuzi_bg, R.id.chepiao_bg, R.id.qita_bg};
        for (int blank = 0; blank < fields.length; blank++) {
            for (int i = 0; i < fields.length; i++) {
                ((EditText) t.findViewById(fields[i])).setText(i == blank ? " " : "x");
            }
            t.findViewById(R.id.baocun).performClick();
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(tip.isShowing());
            assertTrue(texts(tip.getWindow().getDecorView()).contains("请输入内容！"));
            // The tip is dismissed so that on the next pass getLatestDialog can only be showing if
            // a new tip appeared.
            tip.dismiss();
        }
        assertEquals(0, LitePal.findAll(LogModel.class).size());
    }
}
