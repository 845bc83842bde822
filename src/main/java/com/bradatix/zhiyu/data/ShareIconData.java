/*
 * Pairs a share channel's label with its icon resource id. Both are set once in the constructor
 * and have no setters.
 */
package com.bradatix.zhiyu.data;

/**
 * 分享渠道：名称和图标
 */
public class ShareIconData {
    private String name;
    private int resId;

    public ShareIconData(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
