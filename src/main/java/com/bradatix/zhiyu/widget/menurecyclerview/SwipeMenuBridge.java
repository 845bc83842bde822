package com.bradatix.zhiyu.widget.menurecyclerview;

/**
 * What a swipe-menu tap is about: the menu side (SwipeMenu.LEFT_DIRECTION / RIGHT_DIRECTION), the
 * button's index in that menu, the row's adapter position, and a way to close the open menu.
 */
public class SwipeMenuBridge {
    private final int direction;
    private final int position;
    private final int adapterPosition;
    private final Runnable closer;

    public SwipeMenuBridge(int direction, int position, int adapterPosition, Runnable closer) {
        this.direction = direction;
        this.position = position;
        this.adapterPosition = adapterPosition;
        this.closer = closer;
    }

    public void closeMenu() {
        if (closer != null) closer.run();
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        return position;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
