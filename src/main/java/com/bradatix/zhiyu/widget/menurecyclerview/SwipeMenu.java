package com.bradatix.zhiyu.widget.menurecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of one side of a row's swipe menu, in order.
 */
public class SwipeMenu {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    public boolean hasMenuItems() {
        return !menuItems.isEmpty();
    }
}
