/*
 * Lays out the visible children left to right in one row, with pileWidth pixels of extra space
 * between neighbours, or overlap when it is negative. onMeasure adds up the widths and keeps the
 * tallest height. onLayout repeats the same walk, so both methods must skip the same children (the
 * GONE ones) and add pileWidth at the same places, or the measured width and the laid-out row
 * would not match.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in one row, each pileWidth pixels after the previous one's right edge; a
 * negative pileWidth makes them overlap (stacked avatars). Later children are drawn on top.
 */
public class PileView extends ViewGroup {
    /**
     * Gap added before every shown child except the first. Example: three 40 px children with
     * pileWidth -10 give 40 + 30 + 30 = 100 px, plus padding.
     */
    public int pileWidth = 0;

    public PileView(Context context) {
        this(context, null);
    }

    public PileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The shown counter, not i, decides whether the gap applies. A GONE first child
            // therefore does not make the first visible child start with a gap.
            width += child.getMeasuredWidth() + (shown > 0 ? pileWidth : 0);
            height = Math.max(height, child.getMeasuredHeight());
            shown++;
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The first shown child sits flush against the left padding. Every later child starts
            // pileWidth after the previous right edge, matching what onMeasure counted.
            if (shown > 0) left += pileWidth;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            shown++;
        }
    }
}
