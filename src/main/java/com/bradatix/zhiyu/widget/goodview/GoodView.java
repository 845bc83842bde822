/*
 * Shows a transparent PopupWindow holding one TextView above an anchor view. The text moves up by
 * DISTANCE_DP while it fades, and the popup is dismissed after DURATION ms. The popup height is
 * the text height plus that distance, so the rising text stays inside the window. setTextInfo
 * changes the text, colour and size for later shows.
 */
package com.bradatix.zhiyu.widget.goodview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点赞 "+1": a short text that rises over the anchor view and fades out, in a popup window.
 */
public class GoodView extends PopupWindow {
    private static final long DURATION = 800;
    private static final int DISTANCE_DP = 60;
    private final Context context;
    private final TextView textView;
    /**
     * Posted on the text view. show removes it at its start, so a quick second show is not cut
     * short by the first show's pending dismiss.
     */
    private final Runnable dismissTask = () -> {
        if (isShowing()) dismiss();
    };

    public GoodView(Context context) {
        super(context);
        this.context = context;
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setBackgroundColor(Color.TRANSPARENT);
        setContentView(textView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not touchable or focusable, so the popup takes neither touches nor focus from the screen
        // beneath it.
        setTouchable(false);
        setFocusable(false);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTextInfo("+1", Color.RED, 14);
    }

    public void setTextInfo(String text, int textColor, int textSizeSp) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
    }

    public void show(View anchor) {
        textView.removeCallbacks(dismissTask);
        if (isShowing()) dismiss();
        // Measures the text with no size limit, so its natural width and height are known before
        // the popup size is chosen.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int distance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DISTANCE_DP, context.getResources().getDisplayMetrics());
        setHeight(textView.getMeasuredHeight() + distance);
        int xOff = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor. Moving it up by the anchor height plus
        // the popup height puts the popup's bottom edge at the anchor's top. Example: a 48 px
        // anchor and a 150 px popup give yOff = -198.
        int yOff = -anchor.getHeight() - getHeight();
        showAsDropDown(anchor, xOff, yOff);
        // Bottom gravity starts the text at the popup's lower edge, just above the anchor. The
        // -distance translation then carries it up to the top of the window.
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(textView, "translationY", 0, -distance),
                ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f));
        set.setDuration(DURATION);
        set.start();
        textView.postDelayed(dismissTask, DURATION);
    }
}
