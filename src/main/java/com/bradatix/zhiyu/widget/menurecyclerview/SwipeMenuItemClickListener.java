package com.bradatix.zhiyu.widget.menurecyclerview;

/**
 * Told which swipe-menu button of which row was tapped.
 */
public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
