/*
 * Builds styled text one segment at a time. Each append first commits the pending segment with its
 * color, size and bold settings, then holds the new text while the following setters configure it.
 * create commits the last pending segment and returns the same builder object on every call.
 */
package com.bradatix.zhiyu.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 链式拼接富文本：append 之后的 setXxx 作用于刚 append 的那段文字
 */
public class SpanUtils {

    /**
     * Sentinel that means no color was set; a caller passing exactly this color value gets no
     * color span.
     */
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private CharSequence text;
    private int foregroundColor;
    private int fontSize;
    private boolean fontSizeIsDp;
    private boolean isBold;

    public SpanUtils() {
        reset();
    }

    private void reset() {
        text = null;
        foregroundColor = COLOR_DEFAULT;
        fontSize = -1;
        fontSizeIsDp = false;
        isBold = false;
    }

    public SpanUtils append(CharSequence text) {
        applyLast();
        this.text = text;
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        applyLast();
        // The platform line separator becomes part of the segment, so the segment's styling also
        // covers the line break.
        this.text = text + System.getProperty("line.separator");
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        this.foregroundColor = color;
        return this;
    }

    /**
     * size 为像素
     */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        this.fontSize = size;
        this.fontSizeIsDp = isDp;
        return this;
    }

    public SpanUtils setBold() {
        this.isBold = true;
        return this;
    }

    public SpannableStringBuilder create() {
        applyLast();
        return builder;
    }

    private void applyLast() {
        if (text == null) {
            return;
        }
        // start and end cover only the text appended here, and EXCLUSIVE_EXCLUSIVE keeps text
        // appended later from falling inside these spans.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (foregroundColor != COLOR_DEFAULT) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (fontSize != -1) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag);
        }
        if (isBold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        // Clears the style and the pending text, so the next segment starts unstyled and a second
        // create appends nothing.
        reset();
    }
}
