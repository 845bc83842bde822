// Stand-in for BottomNavigation (com.ashokvarma.bottomnavigation) BottomNavigationBar: the app only binds it as a view.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomNavigationBar extends FrameLayout {

    public BottomNavigationBar(Context context) {
        super(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
