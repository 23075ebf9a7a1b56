/*
 * Supplies a StackCardsView with one card per image URL string, each inflated from item_card and
 * filled by Glide. getView reuses old card views through a holder kept in the view tag. moveToEnd
 * rotates a card to the back of the stack and reports both the vacated and the new position to the
 * widget.
 */
package one.day.sightseeing.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

public class CardStackAdapter extends StackCardsView.Adapter {

    /**
     * Starts empty, so getCount is 0 until setItems runs. setItems keeps the caller's list object
     * itself, so later changes the caller makes to that list show up here.
     */
    private List<String> items = new ArrayList<>();
    private ItemListener listener;

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CardViewHolder holder;
        // A null view means there is nothing to recycle, so a fresh item_card is inflated.
        // Otherwise the holder that CardViewHolder stored in the tag is taken back.
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.item_card, null);
            holder = new CardViewHolder(view);
        } else {
            holder = (CardViewHolder) view.getTag();
        }
        holder.bind(items.get(position), listener);
        return view;
    }


    /**
     * Example: items [a, b, c] with index 0 become [b, c, a], reported as a removal at 0 and an
     * insertion at 2. An index outside 0..size-1 throws from items.get.
     */
    public void moveToEnd(int index) {
        String item = items.get(index);
        items.remove(index);

        // 通知卡片栈：先移除该位置，再在末尾插入
        notifyItemRemoved(index);
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public interface ItemListener {
    }

    private static class CardViewHolder {
        private final QMUIRadiusImageView2 imageView;

        /**
         * Storing itself as the view tag is what lets getView() reuse this holder.
         */
        CardViewHolder(View view) {
            this.imageView = view.findViewById(com.akwlyapp.akwly.R.id.img);
            view.setTag(this);
        }

        void bind(String info, ItemListener listener) {
            Glide.with(imageView)
                    .load(info)
                    .into(imageView);
        }
    }

    /**
     * 设置数据
     *
     * @param items
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    /**
     * 监听数据源
     *
     * @param listener
     */
    public void setListener(ItemListener listener) {
        this.listener = listener;
    }
}
