/*
 * Fills a FrameLayout with up to MAX_SHOWN TextViews, taken in rotation from the string list. Each
 * gets a random size, color and left offset, and the views are stacked in equal vertical slots.
 * setStrings replaces the list and draws a batch at once. startAnim schedules the next Runnable,
 * which redraws and reschedules itself every INTERVAL ms until stopAnim, or detaching from the
 * window, removes it.
 */
package com.bradatix.zhiyu.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 飘动关键字: shows a few of the given strings at random spots, fading them in, and swaps in the
 * next batch every few seconds while the animation runs.
 */
public class KeywordsFlow extends FrameLayout {
    private static final int MAX_SHOWN = 8;
    private static final long INTERVAL = 3000;
    private final List<String> strings = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Rotating read position in strings. It keeps growing across batches and is taken modulo the
     * list size on each read.
     */
    private int index = 0;
    private boolean running = false;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showBatch();
            // Reschedules only while running; stopAnim also removes any run that is already
            // queued.
            if (running) postDelayed(this, INTERVAL);
        }
    };

    public KeywordsFlow(Context context) {
        this(context, null);
    }

    public KeywordsFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrings(List<String> list) {
        strings.clear();
        if (list != null) strings.addAll(list);
        index = 0;
        showBatch();
    }

    public void startAnim() {
        if (running) return;
        running = true;
        postDelayed(next, INTERVAL);
    }

    public void stopAnim() {
        running = false;
        removeCallbacks(next);
    }

    private void showBatch() {
        removeAllViews();
        if (strings.isEmpty()) return;
        // Before the first layout, width and height are 0. Clamping to 1 keeps the random bound
        // below positive.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        // With fewer strings than MAX_SHOWN, a batch shows each string once. Example with 10
        // strings: the first batch shows 0 to 7 and the next shows 8, 9, 0, 1, 2, 3, 4, 5.
        for (int i = 0; i < Math.min(MAX_SHOWN, strings.size()); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(strings.get(index % strings.size()));
            index++;
            // Text size is 12 to 19 sp, and each color channel is 60 to 219.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + random.nextInt(8));
            tv.setTextColor(Color.rgb(60 + random.nextInt(160), 60 + random.nextInt(160), 60 + random.nextInt(160)));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = random.nextInt(Math.max(w / 2, 1));
            // The left offset is random within the left half of the width. Example with height
            // 400: the tops are 0, 50, 100 and so on, one slot of h/8 per item.
            lp.topMargin = h * i / MAX_SHOWN;
            addView(tv, lp);
            ObjectAnimator.ofFloat(tv, "alpha", 0f, 1f).setDuration(600).start();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Strings set before the first layout are spread out once the size is known.
        post(this::showBatch);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }
}
