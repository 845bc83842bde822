/*
 * Draws the image centre-cropped and clipped to a circle sized to the padded content area, then
 * strokes an optional ring on the circle's edge. The constructor reads border width and colour
 * from styled attributes and forces CENTER_CROP. The setters store a new value and invalidate only
 * when it differs. onDraw rebuilds the clip from the current size on every frame, so a resize
 * needs no extra call.
 */
package com.zenviren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bradatix.zhiyu.R;

/**
 * ImageView drawn as a centre-cropped circle with an optional border (civ_border_width,
 * civ_border_color).
 */
public class CircleImageView extends ImageView {
    /**
     * Reused on every draw and reset first, so circles from earlier frames never build up in the
     * path.
     */
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.BLACK;
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A missing civ_border_width gives 0, which means no ring is drawn; a missing colour gives
        // black.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = ta.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderColor = ta.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
        ta.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBorderColor(int borderColor) {
        if (this.borderColor != borderColor) {
            this.borderColor = borderColor;
            invalidate();
        }
    }

    /** @param borderWidth in px */
    public void setBorderWidth(int borderWidth) {
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            invalidate();
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius comes from the smaller padded side, but the centre uses the full view size.
        // For example, a 100x80 view with 10px padding on each side gives min(80, 60) / 2 = 30,
        // centred at (50, 40).
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // A zero or negative radius happens before layout, or when padding uses up the view; then
        // not even the image is drawn.
        if (radius <= 0) {
            return;
        }
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Save and restore so the circular clip limits only the image, not the ring drawn after
        // it.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so the circle is inset by half the width to keep
            // the ring inside the clip. For example, radius 30 and width 4 draw at 28, covering 26
            // to 30.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
