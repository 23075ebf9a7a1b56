/*
 * Splits each gap among the cells of a row so that every cell loses the same width. Rows after the
 * first get a top gap, and the result depends only on the adapter position.
 */
package one.day.sightseeing.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid: horizontal between columns, vertical between rows.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpacingDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and horizontal 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20,
        // 10, 0. Each cell gives up 20 px, and each gap between columns is 30 px.
        int column = position % spanCount;
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // Positions below spanCount make up the first row, which gets no top gap.
        outRect.top = position >= spanCount ? vertical : 0;
    }
}
