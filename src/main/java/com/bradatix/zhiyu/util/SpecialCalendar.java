/*
 * Gregorian calendar helpers: a leap-year test, month lengths, and the weekday of a month's first
 * day.
 */
package com.bradatix.zhiyu.util;

import java.util.Calendar;

/**
 * 日历计算
 */
public class SpecialCalendar {

    public boolean isLeapYear(int year) {
        // Example: 1900 is divisible by 100 but not by 400, so it is not a leap year; 2000 is one.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * month 从 1 开始
     */
    public int getDaysOfMonth(boolean isLeapyear, int month) {
        switch (month) {
            case 2:
                return isLeapyear ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                // Any month not listed above returns 31, including out-of-range values such as 0
                // or 13.
                return 31;
        }
    }

    /**
     * 某月第一天是星期几，0 为星期日；month 从 0 开始（同 Calendar.MONTH）
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, 1);
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
