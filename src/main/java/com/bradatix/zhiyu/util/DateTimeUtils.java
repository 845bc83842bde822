/*
 * Formats epoch milliseconds with the given pattern in the default locale and time zone, building
 * a new formatter on every call.
 */
package com.bradatix.zhiyu.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    public static final String FORMAT_SHORT = "yyyy-MM-dd";

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
