/*
 * Holds a single image URL for one cell of a program image grid.
 */
package com.bradatix.zhiyu.data;

/**
 * 节目图片，url 为空表示"添加"格子
 */
public class ProgramImgBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
