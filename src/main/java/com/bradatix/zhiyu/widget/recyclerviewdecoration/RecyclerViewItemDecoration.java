/*
 * Reserves space below each row through getItemOffsets and paints a line into that space in
 * onDraw. The thickness, paddings and colour are fixed when the Builder creates the decoration.
 */
package com.bradatix.zhiyu.widget.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between the rows of a vertical list: a line of the given thickness and colour under
 * every row but the last, indented by paddingStart on the left and paddingEnd on the right.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int paddingStart;
    private final int paddingEnd;
    private final int thickness;

    private RecyclerViewItemDecoration(Builder builder) {
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
        thickness = builder.thickness;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Only rows before the last get bottom space. Example: with 5 items, positions 0–3 get the
        // thickness and position 4 gets none. A negative position, meaning no adapter position,
        // also gets none.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? thickness : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line runs between the list's inner padding, plus the extra paddingStart and
        // paddingEnd.
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Uses the same rule as getItemOffsets, so lines are drawn only where space was
            // reserved.
            if (position < 0 || position >= count - 1) continue;
            // Starting below the bottom margin places the line in the gap reserved by
            // getItemOffsets.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + thickness, paint);
        }
    }

    public static class Builder {
        private int paddingStart = 0;
        private int paddingEnd = 0;
        /**
         * Defaults: a 1px light-gray line with no indent.
         */
        private int thickness = 1;
        private int color = Color.LTGRAY;

        public Builder(Context context) {
        }

        public Builder paddingStart(int px) {
            paddingStart = px;
            return this;
        }

        public Builder paddingEnd(int px) {
            paddingEnd = px;
            return this;
        }

        public Builder thickness(int px) {
            thickness = px;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
