package com.bradatix.zhiyu.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Calls onHide once the list has scrolled down past a small distance and onShow once it has
 * scrolled back up past it (or reached the top), so a floating button can follow the scroll.
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean atTop = !recyclerView.canScrollVertically(-1);
        if (atTop && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
            return;
        }
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Only movement in the direction that would change the state is added up.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
