/*
 * Puts half of space on every side of each item, so neighbouring items end up a full space apart
 * and the list edges get half.
 */
package com.bradatix.zhiyu.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每个条目四周各留 space/2，整体四周也有间距
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: an odd space such as 15 gives 7 per side, so items sit 14 apart.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
