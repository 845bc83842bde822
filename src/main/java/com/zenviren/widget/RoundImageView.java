/*
 * Clips everything the ImageView draws to a circle or a rounded rectangle that spans the whole
 * view, ignoring padding. The shape and corner radius are read once in the constructor. Only the
 * shape can change later, through setShape, which invalidates when the value differs. onDraw
 * rebuilds the path on every frame from the current size.
 */
package com.zenviren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bradatix.zhiyu.R;

/**
 * ImageView clipped to a circle ({@link #SHAPE_CIRCLE}) or a rounded rectangle
 * ({@link #SHAPE_ROUND}, corner radius riv_radius). The shape comes from riv_shape or
 * {@link #setShape(int)}.
 */
public class RoundImageView extends ImageView {
    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_ROUND = 1;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Any value other than SHAPE_CIRCLE, including unknown ones, draws the rounded rectangle.
     */
    private int shape;
    /** px */
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyle, 0);
        shape = ta.getInt(R.styleable.RoundImageView_riv_shape, SHAPE_ROUND);
        // The default is 5dp converted by screen density; for example, density 2 gives 10px.
        radius = ta.getDimension(R.styleable.RoundImageView_riv_radius,
                5 * context.getResources().getDisplayMetrics().density);
        ta.recycle();
    }

    public void setShape(int shape) {
        if (this.shape != shape) {
            this.shape = shape;
            invalidate();
        }
    }

    public int getShape() {
        return shape;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        if (shape == SHAPE_CIRCLE) {
            // The circle has half the smaller side as its radius and sits at the view centre. For
            // example, 200x120 gives radius 60 at (100, 60).
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                    Path.Direction.CW);
        } else {
            // The rectangle covers the full bounds; padding does not shrink it.
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Save and restore so the clip applies only to the image drawing in super.onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
