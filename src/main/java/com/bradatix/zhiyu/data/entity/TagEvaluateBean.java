/*
 * Mutable pair of an impression tag's text and the resource id of its background.
 */
package com.bradatix.zhiyu.data.entity;

/**
 * 印象标签：文字和背景
 */
public class TagEvaluateBean {
    private String name;
    private int resId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
