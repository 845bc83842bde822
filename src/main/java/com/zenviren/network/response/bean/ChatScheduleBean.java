/*
 * Plain Jackson data holder for button_text, status and tip. A missing status stays 0, and missing
 * strings stay null.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatScheduleBean implements Serializable {
    /**
     * Snake-case names mirror the JSON keys, since Jackson takes property names from the getters
     * and setters.
     */
    private String button_text;
    private int status;
    private String tip;

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
