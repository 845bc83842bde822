// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view) OnTransitionTextListener: colours each tab's text between unselected and selected.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private int selectColor = 0xFF000000;
    private int unSelectColor = 0xFF888888;

    /** Returns this listener, typed as whatever subclass the caller holds it as. */
    @SuppressWarnings("unchecked")
    public final <T extends OnTransitionTextListener> T setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return (T) this;
    }

    /** The text view inside a tab view that gets coloured. */
    public TextView getTextView(View tabItemView, int position) {
        return tabItemView instanceof TextView ? (TextView) tabItemView : null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView != null) {
            textView.setTextColor(blend(unSelectColor, selectColor, selectPercent));
        }
    }

    private static int blend(int from, int to, float percent) {
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * percent);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * percent);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * percent);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * percent);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
