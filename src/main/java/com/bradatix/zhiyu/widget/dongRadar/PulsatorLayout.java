/*
 * Paints COUNT concentric translucent circles behind the children, all from a single 0..1 progress
 * value. A repeating linear animator updates that value over DURATION ms. reStart replaces any
 * current animator. stop cancels it, resets progress and redraws; since onDraw draws nothing
 * without an animator, this clears the rings. Detaching calls stop.
 */
package com.bradatix.zhiyu.widget.dongRadar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * Radar pulse: rings that grow from the centre and fade out behind the children (the avatar in the
 * middle and the users around it). reStart starts them over, stop halts them.
 */
public class PulsatorLayout extends RelativeLayout {
    private static final int COUNT = 4;
    private static final long DURATION = 4000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress = 0f;

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        // A ViewGroup skips its own onDraw by default. This call is needed for the rings to be
        // drawn at all.
        setWillNotDraw(false);
    }

    public void reStart() {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    public boolean isStarted() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The children are drawn after onDraw returns, so these rings stay behind the avatar and
        // the users.
        super.onDraw(canvas);
        if (animator == null) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < COUNT; i++) {
            // Spaces the rings a quarter cycle apart and wraps the value into 0..1. Example:
            // progress 0.9 with i = 1 gives (0.9 + 0.25) % 1 = 0.15, a small ring near the centre.
            float p = (progress + (float) i / COUNT) % 1f;
            // Alpha falls from 120 at the centre to 0 at the largest radius, which is half the
            // view's smaller side. Each ring fades out as it reaches that edge.
            paint.setColor(Color.argb((int) (120 * (1f - p)), 48, 217, 196));
            canvas.drawCircle(cx, cy, maxRadius * p, paint);
        }
    }
}
