/*
 * Formats second counts as mm:ss or as Chinese minute-and-second text, checks the shape of a phone
 * number, and builds SpannableStrings that recolor and resize matched parts of a text. Both span
 * methods find each match with a regex and pass its range to style. style sets a color taken from
 * a resource and an absolute pixel size.
 */
package com.zenviren.network.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {
    /**
     * Matches a run of digits with an optional decimal part. So "3.5元" styles "3.5" as one range,
     * but "3." styles only the 3.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    /**
     * Exactly 11 digits starting with 1, with no spaces, signs or country prefix.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * 秒数转为 "mm:ss"，如 75 -> "01:15"
     */
    public static String formatRecordTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Minutes are not capped at 59: 3725 seconds gives "62:05", and more than 99 minutes
        // widens past two digits.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 秒数转为中文时长，如 12 -> "12秒"，75 -> "1分15秒"
     */
    public static String formatTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Gives only minutes and seconds, never hours, so 3725 gives "62分5秒".
        return seconds < 60 ? seconds + "秒" : seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /**
     * 是否为 11 位、以 1 开头的手机号
     */
    public static boolean judgePhoneNums(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * 文字中的数字部分改为指定颜色和字号（像素）
     */
    public static CharSequence setNumberTextColor(String text, Context context, int colorRes, int textSizePx) {
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        Matcher m = NUMBER.matcher(text);
        while (m.find()) {
            style(span, context, colorRes, textSizePx, m.start(), m.end());
        }
        return span;
    }

    /**
     * 把 full 中的 part 部分改为指定颜色和字号（像素）
     */
    public static CharSequence matcherTitle(Context context, int colorRes, String full, String part, int textSizePx) {
        if (full == null) {
            return "";
        }
        SpannableString span = new SpannableString(full);
        if (!TextUtils.isEmpty(part)) {
            // Pattern.quote makes part match literally, so characters such as . or ( in it are not
            // treated as regex syntax. Every occurrence is styled.
            Matcher m = Pattern.compile(Pattern.quote(part)).matcher(full);
            while (m.find()) {
                style(span, context, colorRes, textSizePx, m.start(), m.end());
            }
        }
        return span;
    }

    private static void style(SpannableString span, Context context, int colorRes, int textSizePx, int start, int end) {
        // The color is resolved from a resource id, so colorRes must be a color resource, not a
        // color value.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(textSizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
