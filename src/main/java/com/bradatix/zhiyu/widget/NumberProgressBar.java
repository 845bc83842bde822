/*
 * Draws a thin bar in three parts: a reached part, the percent label, and an unreached part, all
 * laid out inside the padding. setProgress accepts values from 0 to max, redraws, and notifies the
 * listener; values outside that range are ignored. max stays 100 because nothing here changes it.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal progress bar with the percentage drawn between the reached and the unreached part.
 */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress = 0;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private OnProgressBarListener listener;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 2dp in pixels; this is the bar's thickness.
        barHeight = 2 * density;
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        textPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        if (progress < 0 || progress > max) return;
        this.progress = progress;
        invalidate();
        // The listener is notified even when the value did not change.
        if (listener != null) listener.onProgressChange(progress, max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the larger of the bar thickness and the text height, plus vertical padding;
        // resolveSize keeps it within the parent's limits.
        int h = (int) Math.max(barHeight, textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percent, rounded down: progress 37 of max 80 gives 3700 / 80 = 46%.
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // The label width is subtracted so that, at 100%, the bar plus the label exactly fill the
        // padded width.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        // Example: width 200, left padding 10, progress 50 of 100. The reached part ends at 10 +
        // 200 * 50 / 100 = 110, and the label starts there.
        float reachedEnd = left + width * progress / max;
        float cy = getHeight() / 2f;
        canvas.drawRect(left, cy - barHeight / 2, reachedEnd, cy + barHeight / 2, reachedPaint);
        // Moving the baseline by half of descent plus ascent centers the text vertically on cy.
        canvas.drawText(text, reachedEnd, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = reachedEnd + textWidth;
        // At 100%, the label ends exactly at the right padding edge, so no unreached part is
        // drawn.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawRect(unreachedStart, cy - barHeight / 2, getWidth() - getPaddingRight(), cy + barHeight / 2, unreachedPaint);
        }
    }
}
