/*
 * A centred grey 12 sp TextView with 16 dp padding above and below, ready to add as a list footer
 * with no further setup.
 */
package com.bradatix.zhiyu.widget.headfootrec;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain list footer: "没有更多了".
 */
public class SampleFooter extends TextView {

    public SampleFooter(Context context) {
        this(context, null);
    }

    public SampleFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("没有更多了");
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // 16 dp converted to pixels and truncated. There is no horizontal padding; the gravity
        // centres the text.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
    }
}
