// Stand-in for the beyondsw StackCardsView library (not served by any registry): a stack of
// up to three adapter cards whose top card can be swiped away left or right.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StackCardsView extends FrameLayout {

    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;
    private static final int MAX_VISIBLE = 3;
    private static final float SCALE_STEP = 0.05f;
    private static final float OFFSET_DP = 8f;

    /** Supplies the cards; position 0 is the top card. */
    public abstract static class Adapter {
        StackCardsView view;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** Data changed. */
        public final void notifyDataSetChanged() {
            if (view != null) {
                view.rebuild();
            }
        }

        /** An item was inserted at position. */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        /** The item at position was removed. */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** Told about drags and dismissals of the top card. */
    public interface OnCardSwipedListener {
        void onCardDismiss(int direction);

        void onCardScrolled(View view, float progress, int direction);
    }

    private final List<OnCardSwipedListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private Adapter adapter;
    private View top;
    private float downX;
    private float downY;
    private boolean dragging;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.view = this;
        }
        rebuild();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        listeners.add(listener);
    }

    public void removeOnCardSwipedListener(OnCardSwipedListener listener) {
        listeners.remove(listener);
    }

    /** Re-creates the visible cards, handing the old card views back as convert views. */
    void rebuild() {
        List<View> old = new ArrayList<>();
        for (int c = getChildCount() - 1; c >= 0; c--) {
            old.add(getChildAt(c)); // old.get(p) was the card at position p
        }
        removeAllViews();
        dragging = false;
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_VISIBLE);
        float offset = OFFSET_DP * getResources().getDisplayMetrics().density;
        for (int p = count - 1; p >= 0; p--) {
            View card = adapter.getView(p, p < old.size() ? old.get(p) : null, this);
            float scale = 1f - SCALE_STEP * p;
            card.setTranslationX(0f);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(offset * p);
            addView(card);
        }
        top = count > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (top != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (top == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    top.setTranslationX(dx);
                    View card = top;
                    for (OnCardSwipedListener l : new ArrayList<>(listeners)) {
                        l.onCardScrolled(card, Math.min(1f, Math.abs(dx) / threshold()), direction(dx));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dx) >= threshold()) {
                    dismissTop(direction(dx));
                } else {
                    top.setTranslationX(0f);
                }
                return true;
            default:
                return true;
        }
    }

    private void dismissTop(int direction) {
        removeView(top);
        top = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        for (OnCardSwipedListener l : new ArrayList<>(listeners)) {
            l.onCardDismiss(direction);
        }
    }

    private float threshold() {
        return Math.max(1, getWidth()) / 3f;
    }

    private static int direction(float dx) {
        return dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
    }
}
