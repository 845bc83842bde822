/*
 * Maps a JSON object with a title, a text and an is_show integer, and ignores keys it does not
 * declare during deserialization.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShowTipBean implements Serializable {
    /**
     * An int rather than a boolean, and it defaults to 0 when the key is absent.
     */
    private int is_show;
    private String text;
    private String title;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
