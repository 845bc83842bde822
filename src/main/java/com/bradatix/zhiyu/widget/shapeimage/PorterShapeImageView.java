/*
 * Clips the image's normal drawing to a rounded-rectangle path that is rebuilt whenever the view's
 * size changes.
 */
package com.bradatix.zhiyu.widget.shapeimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * ImageView whose picture is clipped to a rounded rectangle (8dp corners).
 */
public class PorterShapeImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public PorterShapeImageView(Context context) {
        this(context, null);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, for example 24px at density 3.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt only on size changes, so drawing does not allocate.
        rect.set(0, 0, w, h);
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring the canvas keeps the clip from affecting anything drawn after this
        // view.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
