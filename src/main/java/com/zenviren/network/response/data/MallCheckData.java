/*
 * Holds a title and a tip message with two int switches, show_btn and show_tip. Jackson fills them
 * by key and skips unknown keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MallCheckData implements Serializable {

    /*是否显示按钮
    */
    private int show_btn;
    /*是否显示提示
    */
    private int show_tip;
    /*提示语句
    */
    private String tip_msg;
    /**
     * Stays null when absent, and the switches default to 0 in the same case. A response with none
     * of these keys therefore reads as both switches at 0 with no text.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShow_tip() {
        return show_tip;
    }

    public void setShow_tip(int show_tip) {
        this.show_tip = show_tip;
    }

    public String getTip_msg() {
        return tip_msg;
    }

    public void setTip_msg(String tip_msg) {
        this.tip_msg = tip_msg;
    }

    public int getShow_btn() {
        return show_btn;
    }

    public void setShow_btn(int show_btn) {
        this.show_btn = show_btn;
    }
}
