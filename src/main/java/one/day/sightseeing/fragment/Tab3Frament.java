/*
 * Manages notes stored with LitePal: the newest note's images fill a swipeable card stack, and all
 * notes fill a three-column grid, newest first. Tapping a note opens TianJiaActivity with that
 * note and shows its images on the cards, and a long press offers deletion. The add button calls
 * showAd, and onPageResume then opens TianJiaActivity empty. A ShuaXin event on EventBus reloads
 * both views half a second later. initData must create both adapters before loadLatestCard and
 * loadNotes run, because those two write into them.
 */
package one.day.sightseeing.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beyondsw.lib.widget.StackCardsView;
import com.live.lib.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import g.a.a.a.a.a;

import java.util.ArrayList;
import java.util.List;

import one.day.sightseeing.activty.TianJiaActivity;
import one.day.sightseeing.ad.AdFragment;
import one.day.sightseeing.adapter.CardStackAdapter;
import one.day.sightseeing.adapter.LogAdapter;
import one.day.sightseeing.decoration.GridSpacingDecoration;
import one.day.sightseeing.util.ImageListParser;
import one.day.sightseeing.entity.LogModel;
import one.day.sightseeing.entity.ShuaXin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class Tab3Frament extends AdFragment implements StackCardsView.OnCardSwipedListener, CardStackAdapter.ItemListener {
    @BindView(R.id.stack_cards)
    StackCardsView stack_cards;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tianjia_btn)
    QMUIAlphaImageButton tianjia_btn;
    private CardStackAdapter cardAdapter;
    private LogAdapter noteAdapter;
    /**
     * Set by onNoteClick; refreshCards reads its images.
     */
    private LogModel currentLog;
    /**
     * Starts empty and is replaced by a fresh query result each time loadNotes runs.
     */
    private List<LogModel> notes = new ArrayList<>();
    private List<LogModel> allNotes = LitePal.findAll(LogModel.class);

    private void loadNotes() {
        // Ordering by id descending puts the most recently inserted note first, so notes.get(0) is
        // the newest.
        notes = LitePal.order("id desc").find(LogModel.class);
        // An empty result only hides tv; the adapter is not given the empty list.
        if (notes.size() > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(notes.get(0).getTitle1());
            noteAdapter.N(notes);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void refreshCards() {
        // 更新卡片数据
        if (currentLog != null) {
            // Only a tapped note replaces the card images; with no currentLog the cards are just
            // redrawn.
            List<String> images = ImageListParser.parse(currentLog.getImgs());
            cardAdapter.setItems(images);
        }
        cardAdapter.notifyDataSetChanged();
    }

    private void loadLatestCard() {
        // findLast takes the row with the highest id, which is the note loadNotes lists first, so
        // both methods set tv to the same title.
        LogModel latestCard = LitePal.findLast(LogModel.class);
        if (latestCard != null) {
            tv.setText(latestCard.getTitle1());
            stack_cards.setVisibility(View.VISIBLE);
            List<String> images = ImageListParser.parse(latestCard.getImgs());
            cardAdapter.setItems(images);
        } else {
            // tv is hidden here and is only made visible again by loadNotes.
            stack_cards.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        // Registering lets refresh receive ShuaXin events; EventBus needs the @Subscribe method
        // below for this call.
        EventBus.getDefault().register(this);
        stack_cards.addOnCardSwipedListener(this);
        cardAdapter = new CardStackAdapter();
        cardAdapter.setListener(this);
        stack_cards.setAdapter(cardAdapter);
        tianjia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd();
            }
        });
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(context, 37), QMUIDisplayHelper.dp2px(context, 17)));
        noteAdapter = new LogAdapter(null);
        rv.setAdapter(noteAdapter);
        noteAdapter.R((baseQuickAdapter, view, i) -> onNoteClick(baseQuickAdapter, view, i));
        // The cards load first, then the grid; loadNotes leaves tv visible whenever any note
        // exists.
        loadLatestCard();
        loadNotes();
        noteAdapter.T(new g.a.a.a.a.c.e_2() {
            @Override
            public boolean a(a baseQuickAdapter, View view, int i) {
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("提示信息：")
                        .setMessage("确定要删除这条笔记吗？或者查看详情")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // i is the long-pressed position captured by the dialog, and the
                                // note's id is read before J(i) runs.
                                LitePal.delete(LogModel.class, noteAdapter.x(i).getId());
                                noteAdapter.J(i);
                                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                // Reloads the stack so it shows the new latest note, or hides it
                                // once no notes remain.
                                loadLatestCard();
                                dialog.dismiss();
                            }
                        })
                        .show();
                return true;
            }
        });
        noteAdapter.K(R.layout.view_empty);
    }

    private void onNoteClick(a baseQuickAdapter, View view, int i) {
        currentLog = noteAdapter.x(i);
        Intent intent = new Intent(context, TianJiaActivity.class);
        // startActivity returns at once, so the title and cards below update while the editor
        // opens.
        intent.putExtra("item", currentLog);
        startActivity(intent);
        tv.setText(currentLog.getTitle1());
        refreshCards();
    }

    private void reloadAll() {
        loadLatestCard();
        loadNotes();
    }

    @Override
    public void onCardDismiss(int index) {
        // The dismissed index is only logged; 0 is what gets passed to moveToEnd, whatever index
        // was dismissed.
        cardAdapter.moveToEnd(0);
        Log.i("8989", "onCardDismiss: " + index);
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stack_cards.removeOnCardSwipedListener(this);
    }

    /**
     * There is no pending flag here: it runs only after the add button's showAd, and opens
     * TianJiaActivity with no "item" extra.
     */
    @Override
    protected void onPageResume() {
        tianjia_btn.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, TianJiaActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCardScrolled(View view, float v, int i) {
        Log.i("89898", "onCardScrolled: " + i);
        Log.i("89898", "onCardScrolled:2222----- " + v);
    }

    /**
     * Runs on the main thread. Each event schedules its own reload 500 ms later on tv's queue, so
     * several events close together cause several reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ShuaXin shuaXin) {
        Log.d("89757", "refresh: 1");
        // 重新加载卡片和列表
        tv.postDelayed(() -> reloadAll(), 500);
    }
}
