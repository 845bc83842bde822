// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view) ScrollBar: the bar drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

public interface ScrollBar {
    int getColor();

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);
}
