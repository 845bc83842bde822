/*
 * Builds a dot row and a four-row keypad in code. Each key goes to onKey, which edits the input
 * buffer and redraws the dots; once the buffer holds PASSWORD_LENGTH digits, it passes the code to
 * the listener. showErrorStatus turns the dots red, shakes the row, empties the buffer at once,
 * and redraws empty dots when the 400 ms shake ends.
 */
package com.bradatix.zhiyu.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字锁: a row of dots over a 0-9 keypad with a delete key. When PASSWORD_LENGTH digits are in,
 * the listener gets the code; showErrorStatus shakes the dots and clears the input.
 */
public class LockView extends LinearLayout {
    private static final int PASSWORD_LENGTH = 4;
    private final StringBuilder input = new StringBuilder();
    private final TextView[] dots = new TextView[PASSWORD_LENGTH];
    private LinearLayout dotRow;
    private InputListener inputListener;

    public interface InputListener {
        void inputFinish(String password);
    }

    public LockView(Context context) {
        this(context, null);
    }

    public LockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        dotRow = new LinearLayout(context);
        dotRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            dots[i] = newText("○", 24);
            dotRow.addView(dots[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(dotRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Twelve keys fill four rows of three. The empty label is a blank cell under 7 with no
        // click listener, and 删除 removes the last digit.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at every third key, so row is already set when the first button is
            // added to it.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String key = keys[i];
            TextView btn = newText(key, 26);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            btn.setPadding(0, pad, 0, pad);
            if (!key.isEmpty()) btn.setOnClickListener(v -> onKey(key));
            row.addView(btn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView newText(String text, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    private void onKey(String key) {
        if ("删除".equals(key)) {
            // Delete on empty input changes nothing but still redraws the dots.
            if (input.length() > 0) input.deleteCharAt(input.length() - 1);
        } else if (input.length() < PASSWORD_LENGTH) {
            input.append(key);
        } else {
            return;
        }
        updateDots();
        // Fires each time the fourth digit goes in, so deleting a digit and typing another reports
        // the new code.
        if (input.length() == PASSWORD_LENGTH && inputListener != null) {
            inputListener.inputFinish(input.toString());
        }
    }

    private void updateDots() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            dots[i].setText(i < input.length() ? "●" : "○");
            // Resets the color as well, which undoes the red set by showErrorStatus.
            dots[i].setTextColor(Color.DKGRAY);
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void showErrorStatus() {
        for (TextView dot : dots) dot.setTextColor(Color.RED);
        ObjectAnimator.ofFloat(dotRow, "translationX", 0, 25, -25, 25, -25, 0).setDuration(400).start();
        input.setLength(0);
        // Delayed to match the 400 ms shake, so the dots stay red while the row moves. Any key
        // pressed in the meantime redraws them sooner.
        postDelayed(this::updateDots, 400);
    }
}
