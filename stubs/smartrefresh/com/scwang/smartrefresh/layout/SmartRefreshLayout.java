// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) SmartRefreshLayout: a ViewGroup around one content view; pull down refreshes, pull up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_NONE;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float downY;
    private int dragDirection; // 1 pulls down (refresh), -1 pulls up (load more)

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The release threshold is a fixed 60 dp of half the finger travel, so about 120 dp of
        // drag; the library measures against its header or footer height instead.
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Only the first child is used; the library also lays out header and footer children, which
     * this stub never has.
     */
    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = getContent();
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
            int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
            int wMode = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
            int hMode = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
            content.measure(MeasureSpec.makeMeasureSpec(innerWidth, wMode), MeasureSpec.makeMeasureSpec(innerHeight, hMode));
            contentWidth = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            contentHeight = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == STATE_NONE && content != null) {
                    if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                        dragDirection = 1;
                        return true;
                    }
                    if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
                        dragDirection = -1;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null && dragDirection != 0) {
                    float dy = ev.getY() - downY;
                    // The content moves by half the drag and snaps back on release with no
                    // animation; the library animates a header or footer into view.
                    content.setTranslationY(dragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = ev.getY() - downY;
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dragDirection > 0 && dy / 2 >= triggerDistance) {
                        startRefresh();
                    } else if (dragDirection < 0 && -dy / 2 >= triggerDistance) {
                        startLoadMore();
                    }
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        if (!enableRefresh || state != STATE_NONE) {
            return;
        }
        state = STATE_REFRESHING;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || state != STATE_NONE) {
            return;
        }
        state = STATE_LOADING;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Starts a refresh as if pulled; the listener runs on the next main-loop turn, so one set right after this call still gets it. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != STATE_NONE) {
            return false;
        }
        state = STATE_REFRESHING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_REFRESHING && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /** A refresh still waiting for its main-loop turn is dropped with the view (its page may be gone). */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        state = STATE_NONE;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == STATE_REFRESHING) {
            // The state returns to idle at once, with no header to close; the library animates its
            // header away when a refresh finishes.
            state = STATE_NONE;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }
}
