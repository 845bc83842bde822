package com.hyphenate.easeui.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Text helpers for chat rows.
 */
public class SpannableStringUtils {

    /**
     * Shows text in the view with every occurrence of keyword in color (underlined when asked)
     * and clickable through listener.
     */
    public static void setTextHighLightWithClick(final int color, final boolean underline, TextView textView,
                                                 String text, String keyword, final View.OnClickListener listener) {
        SpannableString span = new SpannableString(text);
        if (keyword != null && keyword.length() > 0) {
            int from = text.indexOf(keyword);
            while (from >= 0) {
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(underline);
                    }
                }, from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = text.indexOf(keyword, from + keyword.length());
            }
        }
        textView.setText(span);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }
}
