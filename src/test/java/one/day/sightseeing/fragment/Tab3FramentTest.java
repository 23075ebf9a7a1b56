/*
 * Exercises the notes tab of MainActivity, whose view holds a card stack of one note's pictures
 * and a list of notes stored with LitePal. The tests add a note through TianJiaActivity with two
 * picked pictures, open and edit a saved note, delete a note by long press, and swipe the top card
 * to the back of the stack. host builds the activity and keeps its controller in main, and
 * tearDown destroys it, so every test must call host. The list and the cards update after the
 * calls that change them, so checks on them poll with waitFor.
 */
package one.day.sightseeing.fragment;

import static java.util.Arrays.asList;
import static one.day.sightseeing.TestSupport.nextStarted;
import static one.day.sightseeing.TestSupport.texts;
import static one.day.sightseeing.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akwlyapp.akwly.R;

import java.util.ArrayList;
import java.util.List;

import one.day.sightseeing.MainActivity;
import one.day.sightseeing.activty.TianJiaActivity;
import one.day.sightseeing.ad.AdConfig;
import one.day.sightseeing.entity.LogModel;
import one.day.sightseeing.util.ImageListParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Travel notes (notes tab, note editor, card stack). */
@RunWith(RobolectricTestRunner.class)
public class Tab3FramentTest {
    /**
     * Set by host and destroyed in tearDown after each test.
     */
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        main.destroy();
    }

    /**
     * Saves a note whose five titles are the prefix followed by 1 to 5 and whose img is the first
     * comma-separated path. For example, note("n", "/p/a.jpg,/p/b.jpg") gives title1 "n1" and img
     * "/p/a.jpg".
     */
    private static void note(String title, String imgs) {
        LogModel m = new LogModel();
        m.setTitle1(title + 1);
        m.setTitle2(title + 2);
        m.setTitle3(title + 3);
        m.setTitle4(title + 4);
        m.setTitle5(title + 5);
        m.setImg(imgs.split(",")[0]);
        m.setImgs(imgs);
        m.save();
    }

    /** The notes tab, chosen in MainActivity's bottom bar. */
    private View host() {
        AdConfig.adClosed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.tabs)).getChildAt(2).performClick();
        // The stack's parent serves as the tab root, so later lookups find both stack_cards and
        // the notes list rv from it.
        return (View) main.get().findViewById(R.id.stack_cards).getParent();
    }

    /** The pictures of the cards, top card first. */
    private static List<String> cards(ViewGroup stack) {
        List<String> out = new ArrayList<>();
        // Children are walked from last to first because a FrameLayout draws its last child on
        // top, so the list begins with the top card.
        for (int i = stack.getChildCount() - 1; i >= 0; i--) {
            Object glide = stack.getChildAt(i).findViewById(R.id.img).getTag(R.id.glide_custom_view_target_tag);
            // Glide keeps its request target under this tag. The regex keeps the text between
            // "model=" and the next ", ", which is the picture path that was loaded.
            out.add(String.valueOf(glide).replaceAll(".*model=(.*?), .*", "$1"));
        }
        return out;
    }

    @Test
    public void addNoteWithTwoPictures() {
        View tab = host();
        tab.findViewById(R.id.tianjia_btn).performClick();
        TianJiaActivity t = Robolectric.buildActivity(TianJiaActivity.class, nextStarted(main.get())).setup().get();
        t.findViewById(R.id.tjzp).performClick();
        // Without the storage permission the first tap only requests it. The next line throws away
        // whatever activity that tap started, so the second tap's picker intent is the one read
        // afterwards.
        assertEquals(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                shadowOf(t).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(t).getNextStartedActivity();
        shadowOf(t.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        t.findViewById(R.id.tjzp).performClick();
        Intent pick = shadowOf(t).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///p/a.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///p/b.jpg")));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(t).receiveResult(pick, Activity.RESULT_OK, data);
        assertEquals(2, ((RecyclerView) t.findViewById(R.id.rv)).getAdapter().getItemCount());
        int[] fields = {R.id.tianjia_bg, R.id.yifu_bg, R.id.kuzi_bg, R.id.chepiao_bg, R.id.qita_bg};
        for (int i = 0; i < 5; i++) {
            ((EditText) t.findViewById(fields[i])).setText("f" + i);
        }
        t.findViewById(R.id.baocun).performClick();
        List<LogModel> all = LitePal.findAll(LogModel.class);
        assertEquals(1, all.size());
        // ImageListParser.parse turns the stored imgs string back into paths, which must come out
        // in picking order.
        assertEquals(asList("/p/a.jpg", "/p/b.jpg"), ImageListParser.parse(all.get(0).getImgs()));
        ViewGroup stack = tab.findViewById(R.id.stack_cards);
        waitFor(() -> cards(stack).equals(asList("/p/a.jpg", "/p/b.jpg")));
        waitFor(() -> texts(tab.findViewById(R.id.rv)).equals("f0\n"));
        // Pausing and resuming MainActivity must start no activity.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void tapOpensNoteAndLongPressDeletesIt() {
        note("old", "/p/1.jpg");
        note("new", "/p/2.jpg,/p/3.jpg");
        RecyclerView rv = host().findViewById(R.id.rv);
        // The list shows each note's title1, newest note first.
        waitFor(() -> texts(rv).equals("new1\nold1\n"));
        rv.getChildAt(0).performClick();
        TianJiaActivity t = Robolectric.buildActivity(TianJiaActivity.class, nextStarted(main.get())).setup().get();
        assertTrue(texts(t.findViewById(R.id.tianjia_bg).getRootView()).contains("new1\nnew2\nnew3\nnew4\nnew5\n"));
        assertEquals(2, ((RecyclerView) t.findViewById(R.id.rv)).getAdapter().getItemCount());
        ((EditText) t.findViewById(R.id.yifu_bg)).setText("edited");
        t.findViewById(R.id.baocun).performClick();
        // findLast gives the row with the highest id, which is the "new" note. A count still of 2
        // shows that the edit updated that note instead of adding a row.
        LogModel saved = LitePal.findLast(LogModel.class);
        assertEquals(2, LitePal.findAll(LogModel.class).size());
        assertEquals(asList("edited", "/p/2.jpg", "/p/2.jpg,/p/3.jpg"),
                asList(saved.getTitle2(), saved.getImg(), saved.getImgs()));
        // The second row is the older note, "old".
        rv.getChildAt(1).performLongClick();
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "删除",
                View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings, so only the view whose text is exactly 删除 is
        // clicked.
        for (View v : found) {
            if ("删除".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        List<LogModel> all = LitePal.findAll(LogModel.class);
        assertEquals(1, all.size());
        assertEquals("new1", all.get(0).getTitle1());
        waitFor(() -> texts(rv).equals("new1\n"));
    }

    @Test
    public void swipeMovesTopCardToEnd() {
        note("n", "/p/a.jpg,/p/b.jpg,/p/c.jpg");
        ViewGroup stack = host().findViewById(R.id.stack_cards);
        // The stack has no width until layout has run, and the swipe distance below depends on
        // that width.
        waitFor(() -> stack.getWidth() > 0);
        assertEquals(asList("/p/a.jpg", "/p/b.jpg", "/p/c.jpg"), cards(stack));
        // The move ends at width/2 + 10 after a down at 10, so dx is width/2. That beats
        // StackCardsView's dismiss threshold of width/3; for example, width 300 gives dx 150
        // against a threshold of 100.
        float x = 10 + stack.getWidth() / 2f;
        // The events go through dispatchTouchEvent so that the stack's intercept handler and its
        // touch handler both see them.
        stack.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 50, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, 50, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, 50, 0));
        // After the dismissal the tab must move the swiped picture to the end of the stack.
        assertEquals(asList("/p/b.jpg", "/p/c.jpg", "/p/a.jpg"), cards(stack));
    }
}
