package com.zenviren.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that drops emoji, and Chinese unless {@link #isSupportChinese(boolean)} allows it.
 * With {@link #setOnlySupportCharAndNum(boolean)} only ASCII letters and digits are kept.
 * The filter stays in place when callers set their own filters.
 */
public class FilterEditText extends EditText {
    private boolean supportChinese;
    private boolean onlyCharAndNum;
    private InputFilter contentFilter;

    public FilterEditText(Context context) {
        this(context, null);
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = null;
                for (int i = start; i < end; ) {
                    int cp = Character.codePointAt(source, i);
                    int len = Character.charCount(cp);
                    boolean ok = accept(cp);
                    if (!ok && kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    } else if (ok && kept != null) {
                        kept.appendCodePoint(cp);
                    }
                    i += len;
                }
                // null keeps the source as typed
                return kept;
            }
        };
        setFilters(getFilters());
    }

    /** Despite its name this is a setter: true lets Chinese characters in. */
    public void isSupportChinese(boolean supportChinese) {
        this.supportChinese = supportChinese;
    }

    public void setOnlySupportCharAndNum(boolean onlyCharAndNum) {
        this.onlyCharAndNum = onlyCharAndNum;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        if (contentFilter == null) {
            // called by the super constructor, before our filter exists
            super.setFilters(filters);
            return;
        }
        for (InputFilter f : filters) {
            if (f == contentFilter) {
                super.setFilters(filters);
                return;
            }
        }
        // first, so that a length limit counts only the characters kept
        InputFilter[] all = new InputFilter[filters.length + 1];
        all[0] = contentFilter;
        System.arraycopy(filters, 0, all, 1, filters.length);
        super.setFilters(all);
    }

    private boolean accept(int cp) {
        if (onlyCharAndNum) {
            return (cp >= '0' && cp <= '9') || (cp >= 'a' && cp <= 'z') || (cp >= 'A' && cp <= 'Z');
        }
        if (isEmoji(cp)) {
            return false;
        }
        if (!supportChinese && Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
            return false;
        }
        return true;
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0x2300 && cp <= 0x23FF);
    }
}
