// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view) ColorBar: a solid bar under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar implements ScrollBar {
    private final int color;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    /** Fixed bar width in pixels; 0 (default) spans the whole tab. */
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height;
    }

    @Override
    public int getWidth(int tabWidth) {
        return width == 0 ? tabWidth : Math.min(width, tabWidth);
    }
}
