/*
 * Adds grid gaps only between items. Each column gets its share of the horizontal gap, and every
 * row after the first gets a top gap.
 */
package com.bradatix.zhiyu.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：列与列之间、行与行之间留 space，外边不留
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any layout manager other than GridLayoutManager is treated as a single column.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Assumes each item takes exactly one span, so the column comes straight from the adapter
        // position.
        int column = position % spanCount;
        // 每列分到的左右间距之和相同，列宽一致
        outRect.left = column * space / spanCount;
        // Example with spanCount 3 and space 30: the columns get left/right of 0/20, 10/10 and
        // 20/0, so each pair of neighbours adds up to 30.
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
