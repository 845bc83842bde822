/*
 * An app bar behavior that halts the app bar's fling whenever a nested scroll arrives. The
 * attribute constructor injects its own OverScroller into the base behavior's private field by
 * reflection. onNestedPreScroll aborts that scroller if it is still animating before normal
 * handling, and touch events pass through unchanged.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller mScroller;

    /**
     * mScroller stays null here, so onNestedPreScroll never aborts a fling for instances built
     * this way.
     */
    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }


    // Replaces the base behavior's private scroller so an ongoing fling can be stopped here
    private void getParentScroller(Context context) {
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // Looks two classes up from the runtime class, at the base class that declares
            // mScroller; any reflection failure is ignored, and the base then keeps its own
            // scroller.
            Class cls = this.getClass().getSuperclass().getSuperclass();
            Field mScrollerField = cls.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            mScrollerField.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true only while the fling is still moving, so the abort runs
        // only then, before the base consumes the scroll.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }
}
