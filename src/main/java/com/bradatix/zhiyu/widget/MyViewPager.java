/*
 * When noScroll is set, the pager refuses touches both as the touch target and when deciding
 * whether to intercept its children's touches.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off (setNoScroll(true)); pages still change in code.
 */
public class MyViewPager extends ViewPager {
    private boolean noScroll = false;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit: when noScroll is true, super is never called and false is returned, so
        // the gesture is ignored.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the touch with the child views, so taps inside pages still
        // reach them.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
