/*
 * Shows two strings joined by a slash in a single centered white 11sp TextView; for example,
 * setNum("120", "500") shows 120/500.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bubble above the member level seek bar: current experience / experience of the next level.
 */
public class MemberSeekTopLayout extends LinearLayout {
    private final TextView tv_num;

    public MemberSeekTopLayout(Context context) {
        this(context, null);
    }

    public MemberSeekTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        tv_num = new TextView(context);
        tv_num.setTextColor(Color.WHITE);
        tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tv_num.setGravity(Gravity.CENTER);
        // Wrap-content text, centered by the layout's CENTER gravity.
        addView(tv_num, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNum(String cur, String next) {
        // Plain concatenation: a null argument appears as the text null, and no numbers are parsed
        // or formatted.
        tv_num.setText(cur + "/" + next);
    }
}
