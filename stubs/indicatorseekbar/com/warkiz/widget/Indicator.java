// Stand-in for IndicatorSeekBar 2.x (com.warkiz.widget) Indicator: the content shown above the seek bar's thumb.
package com.warkiz.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Indicator {
    private final FrameLayout container;

    Indicator(FrameLayout container) {
        this.container = container;
    }

    /** Replaces what is shown above the thumb. */
    public void setTopContentView(View topContentView) {
        container.removeAllViews();
        if (topContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) topContentView.getParent()).removeView(topContentView);
        }
        container.addView(topContentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
