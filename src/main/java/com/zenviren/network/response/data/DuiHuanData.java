/*
 * Maps a JSON object with two integer amounts, baoshi and dong, and a text string, and drops other
 * keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DuiHuanData implements Serializable {
    /**
     * Primitive ints, so a missing key reads as 0 and values beyond 2147483647 cannot fit.
     */
    private int baoshi;
    private int dong;
    private String text;

    public int getBaoshi() {
        return baoshi;
    }

    public void setBaoshi(int baoshi) {
        this.baoshi = baoshi;
    }

    public int getDong() {
        return dong;
    }

    public void setDong(int dong) {
        this.dong = dong;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
