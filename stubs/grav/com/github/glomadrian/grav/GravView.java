// Stand-in for Grav (com.github.glomadrian.grav) GravView: an animated background of drifting dots; stop() ends the animation, start() takes it up again.
package com.github.glomadrian.grav;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class GravView extends View {

    private static final int DOTS = 24;
    private final float[] x = new float[DOTS];
    private final float[] y = new float[DOTS];
    private final float[] speed = new float[DOTS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private boolean running = true;
    private boolean seeded;

    public GravView(Context context) {
        this(context, null);
    }

    /**
     * The dot count, colour and upward drift are fixed and the attrs are not read, unlike the
     * library's GravView, which takes its point generator, painter and animation settings from XML
     * attributes.
     */
    public GravView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x80FFFFFF);
    }

    public void stop() {
        running = false;
    }

    public void start() {
        running = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        if (!seeded) {
            for (int i = 0; i < DOTS; i++) {
                x[i] = random.nextFloat() * w;
                y[i] = random.nextFloat() * h;
                speed[i] = 0.5f + random.nextFloat() * 2f;
            }
            seeded = true;
        }
        float radius = 2 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < DOTS; i++) {
            if (running) {
                y[i] -= speed[i];
                if (y[i] < 0) {
                    y[i] = h;
                    x[i] = random.nextFloat() * w;
                }
            }
            canvas.drawCircle(x[i], y[i], radius, paint);
        }
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
