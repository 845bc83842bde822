/*
 * One calendar grid cell. Year, month and day are kept as strings, and select and isShow both
 * default to 0, so a new cell is an unselected blank until they are set.
 */
package com.bradatix.zhiyu.data.entity;

/**
 * 日历格子。select 0/1 是否选中；isShow 0 空格子、1 可选、2 今天之前
 */
public class CalenderBean {
    /**
     * The date parts are strings, so any comparison or arithmetic on them needs parsing first.
     */
    private String year;
    private String month;
    private String day;
    private int select;
    private int isShow;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
