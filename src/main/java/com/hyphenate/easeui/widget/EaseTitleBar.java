/*
 * Builds a white title bar in code: a left and a right LinearLayout pinned to the bar's edges, and
 * a centred TextView between them. Callers fill the side areas with their own views through the
 * getters, and setTitle only changes the text.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.util.DensityUtil;

/**
 * Title bar of the EaseUI screens: a left area (back), the title in the middle and a right area
 * for actions.
 */
public class EaseTitleBar extends RelativeLayout {
    private final LinearLayout leftLayout;
    private final LinearLayout rightLayout;
    private final TextView titleView;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp is converted to pixels once and used both as the bar's minimum height and as the
        // height of all three children, so they line up vertically.
        int height = DensityUtil.dip2px(context, 48);
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);

        leftLayout = new LinearLayout(context);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftLp.addRule(ALIGN_PARENT_LEFT);
        addView(leftLayout, leftLp);

        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centred against the whole bar, not against the space the side areas leave, so the title
        // stays in the middle whatever the side areas hold.
        titleLp.addRule(CENTER_IN_PARENT);
        addView(titleView, titleLp);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightLp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightLp);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Callers add their own back button or other views here, and the gravity set above centres
     * them vertically.
     */
    public LinearLayout getLeftLayout() {
        return leftLayout;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }
}
