package com.zenviren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.bradatix.zhiyu.R;

/**
 * Background of the Round* views: a rounded rectangle with a fill colour and a stroke, read from
 * the rv_* attributes and changed later through the setters (each setter redraws at once).
 */
public class RoundViewDelegate {
    private final View view;
    private final Context context;
    private int backgroundColor;
    private int strokeColor;
    /** px */
    private int strokeWidth;
    /** px */
    private int cornerRadius;
    private boolean isRadiusHalfHeight;
    /** true once any rv_* attribute or setter has given this view a round background */
    private boolean active;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        active = ta.getIndexCount() > 0;
        ta.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    /** @param strokeWidth in dp */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    /** @return the stroke width in px */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    /** @param cornerRadius in dp */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = dp2px(cornerRadius);
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    /**
     * Builds the background drawable from the current values and sets it on the view. A view
     * without rv_* attributes keeps its android:background until a setter is called.
     */
    public void setBgSelector() {
        active = true;
        applyBackground();
    }

    /** Called by the views after inflation and layout: redraws only an active round background. */
    void refresh() {
        if (active) {
            applyBackground();
        }
    }

    private void applyBackground() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        float radius = isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius;
        bg.setCornerRadius(radius);
        bg.setStroke(strokeWidth, strokeColor);
        view.setBackground(bg);
    }

    private int dp2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
