/*
 * Formats millisecond times and rewrites date strings into a day-plus-weekday form. toWeek tries
 * each pattern in PATTERNS whose length equals the trimmed input and parses strictly. It then
 * builds the text from the day pattern, a weekday name and, when the pattern has a time part,
 * HH:mm.
 */
package com.zenviren.network.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Each pattern has a distinct length (19, 16 and 10), so the length check selects at most one
     * pattern for any input.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * 当前时间戳（毫秒），用于生成上传文件名
     */
    public static String currentTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 按 pattern 格式化毫秒时间
     */
    public static String format(long millis, String pattern) {
        // A new SimpleDateFormat is made per call because instances are not thread-safe. The
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * "2019-05-06 14:30" -> "05月06日 周一 14:30"；没有时间部分时只到星期；无法解析时原样返回
     */
    public static String dateToWeek(String date) {
        return toWeek(date, "MM月dd日");
    }

    /**
     * "2019-05-06 14:30" -> "2019年05月06日 周一 14:30"；无法解析时原样返回
     */
    public static String dateToYearWeek(String date) {
        return toWeek(date, "yyyy年MM月dd日");
    }

    private static String toWeek(String date, String dayPattern) {
        if (date == null) {
            return "";
        }
        String s = date.trim();
        for (String pattern : PATTERNS) {
            // Skips patterns of another length. For example, "2019-05-06" has 10 characters and
            // can only match yyyy-MM-dd. The check also rejects trailing text that parse alone
            // would ignore.
            if (s.length() != pattern.length()) {
                continue;
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
                // them into the next year.
                format.setLenient(false);
                Date d = format.parse(s);
                Calendar c = Calendar.getInstance();
                c.setTime(d);
                String text = new SimpleDateFormat(dayPattern, Locale.CHINA).format(d) + " "
                        + WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
                // Seconds in the input are dropped, so "2019-05-06 14:30:59" ends in 14:30.
                return pattern.contains("HH") ? text + " " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(d) : text;
            } catch (ParseException ignored) {
                // 试下一种格式
            }
        }
        // Returns the untrimmed input when no pattern fits or parsing fails.
        return date;
    }
}
