/*
 * Draws two filled sine waves whose position comes from phase, which a repeating animator drives.
 * waveAnim sweeps phase linearly from 0 to 2π every 2 seconds, and each frame invalidates so
 * onDraw repaints both waves. stop cancels and drops the animator. Detaching calls stop, so no
 * animator keeps invalidating a view that has left the window.
 */
package com.bradatix.zhiyu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Two translucent sine waves across the bottom half of the view that drift sideways while
 * waveAnim runs.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase = 0f;
    private ValueAnimator animator;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void waveAnim() {
        // A call while the wave is already running does nothing, so repeated calls do not stack
        // animators or restart the motion.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWave(canvas, phase, Color.argb(90, 255, 255, 255));
        // The second wave runs a quarter period ahead and is fainter (alpha 60 against 90), so the
        // two crests do not line up.
        drawWave(canvas, phase + (float) Math.PI / 2, Color.argb(60, 255, 255, 255));
    }

    private void drawWave(Canvas canvas, float shift, int color) {
        int w = getWidth();
        int h = getHeight();
        // The size is zero before the first layout. Returning here also avoids dividing by w
        // below.
        if (w == 0 || h == 0) return;
        float amplitude = h / 8f;
        float base = h / 2f;
        path.reset();
        path.moveTo(0, h);
        // Samples every 4 px from the left edge, with one full sine period across the width. The
        // animated phase shift therefore loops without a jump. Example: with w = 400 and shift 0,
        // x = 100 gives base + amplitude·sin(π/2), the wave's lowest point, because y grows
        // downward.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, (float) (base + amplitude * Math.sin(2 * Math.PI * x / w + shift)));
        }
        // The path runs from the bottom-left corner, along the wave, to the bottom-right corner,
        // and is then closed. The fill therefore covers the area under the curve.
        path.lineTo(w, h);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
