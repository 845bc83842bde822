/*
 * Pages its children horizontally: each child is measured at the full width of this view and laid
 * out side by side, and the view scrolls so that one child fills it at a time. A drag scrolls with
 * the finger once the move passes the touch slop. On release, the velocity or the nearest page
 * decides the target, and snapToScreen animates there through the Scroller and computeScroll.
 * currentScreen is shared by measuring, touch handling and snapping, and both listeners hear of
 * each change to it.
 */
package com.hyphenate.easeui.widget.PageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager: every child is one full-width screen. A swipe (or {@link #snapToScreen})
 * moves to the next or previous screen and tells both listeners the new index.
 */
public class ScrollLayout extends ViewGroup {
    /**
     * Fling threshold in pixels per second, since onTouchEvent computes velocity per 1000 ms. A
     * slower release snaps to the nearest page instead.
     */
    private static final int SNAP_VELOCITY = 600;

    private final Scroller scroller;
    /**
     * Smallest horizontal move, in pixels, that onInterceptTouchEvent counts as a drag and takes
     * away from the children.
     */
    private final int touchSlop;
    /**
     * Obtained on the first touch event and recycled on up or cancel, so it is null between
     * gestures.
     */
    private VelocityTracker velocityTracker;
    private int currentScreen;
    private float lastMotionX;
    private boolean dragging;
    private OnScreenChangeListener onScreenChangeListener;
    private OnScreenChangeListenerDataLoad onScreenChangeListenerDataLoad;

    public interface OnScreenChangeListener {
        void onScreenChange(int currentIndex);
    }

    public interface OnScreenChangeListenerDataLoad {
        void onScreenChange(int currentIndex);
    }

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScreenChangeListener(OnScreenChangeListener onScreenChangeListener) {
        this.onScreenChangeListener = onScreenChangeListener;
    }

    public void setOnScreenChangeListenerDataLoad(OnScreenChangeListenerDataLoad onScreenChangeListenerDataLoad) {
        this.onScreenChangeListenerDataLoad = onScreenChangeListenerDataLoad;
    }

    public int getCurrentScreenIndex() {
        return currentScreen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, heightMeasureSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : maxHeight;
        setMeasuredDimension(width, height);
        // Keeps the current page in view after a size change: with width 720 and page 2, the
        // scroll is set to 1440.
        scrollTo(currentScreen * width, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children go at x = 0, w, 2w and so on by measured width. A gone child takes no space, so
        // the next child moves into its slot.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int w = child.getMeasuredWidth();
                child.layout(left, 0, left + w, child.getMeasuredHeight());
                left += w;
            }
        }
    }

    /** Moves to screen whichScreen (clamped to the pages there are) and reports it. */
    public void snapToScreen(int whichScreen) {
        // Clamps to 0..childCount-1. With no children the upper bound is -1, and max then gives 0.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        int delta = whichScreen * getWidth() - getScrollX();
        if (delta != 0) {
            // The animation lasts one millisecond per pixel of distance, so a 360 px move takes
            // 360 ms. The scrolling itself happens in computeScroll.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
        }
        // Listeners are told only when the index changes, and after currentScreen is updated, so
        // getCurrentScreenIndex already returns the new index inside the callback.
        boolean changed = whichScreen != currentScreen;
        currentScreen = whichScreen;
        invalidate();
        if (changed) {
            if (onScreenChangeListener != null) {
                onScreenChangeListener.onScreenChange(currentScreen);
            }
            if (onScreenChangeListenerDataLoad != null) {
                onScreenChangeListenerDataLoad.onScreenChange(currentScreen);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Called while drawing. Each step scrolls to the Scroller's current position and asks for
        // another frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionX = ev.getX();
                // A touch that lands while a snap is still animating is taken at once, so the user
                // can catch the moving page.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - lastMotionX) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                // Up and cancel end any drag, so the next gesture goes to the children first
                // again.
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snap where it is, so the drag continues from the current scroll
                // position.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastMotionX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // When the finger moves left the delta is positive, which scrolls toward the next
                // page. No bounds are applied while dragging.
                int deltaX = (int) (lastMotionX - x);
                lastMotionX = x;
                scrollBy(deltaX, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                // A positive velocity is a swipe to the right and goes back one page. The page
                // checks keep a fling at either end from moving past the first or last page.
                if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
                    snapToScreen(currentScreen - 1);
                } else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                    snapToScreen(currentScreen + 1);
                } else {
                    // Rounds to the nearest page: width 720 and scrollX 1100 give (1100 + 360) /
                    // 720 = 2. The max avoids a division by zero before the first layout.
                    int width = Math.max(getWidth(), 1);
                    snapToScreen((getScrollX() + width / 2) / width);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
            default:
                break;
        }
        // Always consumes the event, so the rest of the gesture comes here once a drag is
        // intercepted or no child takes the down event.
        return true;
    }
}
