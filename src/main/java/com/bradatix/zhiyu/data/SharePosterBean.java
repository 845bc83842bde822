/*
 * Mutable holder for one share poster: its link, an image resource id and an int selection flag.
 * The flag defaults to 0, so a poster is unselected until it is set to 1.
 */
package com.bradatix.zhiyu.data;

/**
 * 分享海报，select 为 1 表示选中
 */
public class SharePosterBean {
    private int select;
    private String link;
    private int resId;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
