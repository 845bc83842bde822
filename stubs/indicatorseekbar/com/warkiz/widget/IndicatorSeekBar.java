// Stand-in for IndicatorSeekBar 2.x (com.warkiz.widget) IndicatorSeekBar: a drawn track and thumb between min and max, with indicator content kept above the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The indicator content is laid out inside this view and its measured height is added to the
 * view's own height. The library instead shows the indicator in a popup window floating above the
 * seek bar.
 */
public class IndicatorSeekBar extends ViewGroup {

    private final FrameLayout indicatorContainer;
    private final Indicator indicator;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barHeight;
    private final int trackSize;
    private Drawable thumb;
    private float min = 0;
    private float max = 100;
    private float progress = 0;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = (int) (24 * density);
        trackSize = (int) (3 * density);
        trackPaint.setColor(0xFFD7D7D7);
        progressPaint.setColor(0xFFFFB800);
        indicatorContainer = new FrameLayout(context);
        addView(indicatorContainer);
        indicator = new Indicator(indicatorContainer);
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setThumbDrawable(Drawable drawable) {
        thumb = drawable;
        requestLayout();
        invalidate();
    }

    public void setMin(float min) {
        this.min = Math.min(min, max);
        setProgress(progress);
    }

    public void setMax(float max) {
        this.max = Math.max(max, min);
        setProgress(progress);
    }

    /** Clamped into [min, max]. */
    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        requestLayout();
        invalidate();
    }

    private int thumbSize() {
        return thumb != null && thumb.getIntrinsicWidth() > 0 ? thumb.getIntrinsicWidth() : barHeight / 2;
    }

    private float thumbCenterX() {
        int pad = thumbSize() / 2 + getPaddingLeft();
        int usable = getWidth() - getPaddingLeft() - getPaddingRight() - thumbSize();
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        return pad + usable * fraction;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(indicatorContainer, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int bar = Math.max(barHeight, thumb != null ? thumb.getIntrinsicHeight() : 0);
        int height = indicatorContainer.getMeasuredHeight() + bar + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = indicatorContainer.getMeasuredWidth();
        int left = (int) (thumbCenterX() - w / 2f);
        left = Math.max(0, Math.min(getWidth() - w, left));
        indicatorContainer.layout(left, getPaddingTop(), left + w, getPaddingTop() + indicatorContainer.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = indicatorContainer.getBottom() + (getHeight() - getPaddingBottom() - indicatorContainer.getBottom()) / 2f;
        float start = getPaddingLeft() + thumbSize() / 2f;
        float end = getWidth() - getPaddingRight() - thumbSize() / 2f;
        float cx = thumbCenterX();
        canvas.drawRect(start, cy - trackSize / 2f, end, cy + trackSize / 2f, trackPaint);
        canvas.drawRect(start, cy - trackSize / 2f, cx, cy + trackSize / 2f, progressPaint);
        int size = thumbSize();
        if (thumb != null) {
            int th = thumb.getIntrinsicHeight() > 0 ? thumb.getIntrinsicHeight() : size;
            thumb.setBounds((int) (cx - size / 2f), (int) (cy - th / 2f), (int) (cx + size / 2f), (int) (cy + th / 2f));
            thumb.draw(canvas);
        } else {
            canvas.drawCircle(cx, cy, size / 2f, progressPaint);
        }
    }

    /** All touches come here, so a touch listener set by the app sees them before the bar does. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                float start = getPaddingLeft() + thumbSize() / 2f;
                float usable = getWidth() - getPaddingLeft() - getPaddingRight() - thumbSize();
                float fraction = usable > 0 ? (event.getX() - start) / usable : 0f;
                // Progress set by touch reaches no listener here, unlike the library, which
                // reports seeking to an OnSeekChangeListener.
                setProgress(min + Math.max(0f, Math.min(1f, fraction)) * (max - min));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }
}
