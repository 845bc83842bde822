/*
 * Builds a quantity stepper in code from three TextViews, each 36dp wide. Both buttons go through
 * change, which rejects values below 1, updates the label and then notifies the listener. The
 * value starts at 1, moves by one per click and has no upper bound; with no setter, getValue
 * reflects clicks only.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减器: "-", the current quantity and "+". The quantity never drops below 1; each change is
 * reported with the new value and the id of the button that made it.
 */
public class AddSubUtils extends LinearLayout {
    /**
     * Passed as the listener's second argument to tell which button caused the change.
     */
    public static final int VIEW_SUB = 0;
    public static final int VIEW_ADD = 1;
    private int value = 1;
    private final TextView tv_value;
    private OnChangeValueListener onChangeValueListener;

    public interface OnChangeValueListener {
        void onChangeValue(int value, int view);
    }

    public AddSubUtils(Context context) {
        this(context, null);
    }

    public AddSubUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView sub = button("-");
        // The middle TextView shows the value. It shares the buttons' styling but has no click
        // listener.
        tv_value = button(String.valueOf(value));
        TextView add = button("+");
        // Reads value when the click happens, so each press steps from the current value.
        sub.setOnClickListener(v -> change(value - 1, VIEW_SUB));
        add.setOnClickListener(v -> change(value + 1, VIEW_ADD));
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        addView(sub, new LayoutParams(w, LayoutParams.MATCH_PARENT));
        addView(tv_value, new LayoutParams(w, LayoutParams.MATCH_PARENT));
        addView(add, new LayoutParams(w, LayoutParams.MATCH_PARENT));
    }

    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    private void change(int newValue, int view) {
        // At 1, pressing minus stops here: the text is not updated and the listener is not called.
        if (newValue < 1) return;
        value = newValue;
        tv_value.setText(String.valueOf(value));
        if (onChangeValueListener != null) onChangeValueListener.onChangeValue(value, view);
    }

    public int getValue() {
        return value;
    }

    public void setOnChangeValueListener(OnChangeValueListener onChangeValueListener) {
        this.onChangeValueListener = onChangeValueListener;
    }
}
