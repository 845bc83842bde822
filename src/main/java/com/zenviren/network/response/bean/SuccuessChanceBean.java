/*
 * Maps a JSON object with a title, a tip, a show integer and a percent value, and ignores extra
 * keys.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SuccuessChanceBean implements Serializable {
    /**
     * Held as a String, so arithmetic needs parsing first, for example Integer.parseInt("35"), and
     * any formatting in the value is kept exactly as received.
     */
    private String percent;
    private int show;
    private String tip;
    private String title;

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
