/*
 * Maps a JSON object with two integer amounts, send_coin and send_xiaolu, plus tip, extra_tip and
 * button_text strings, and ignores keys it does not list.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActTipData implements Serializable {
    /**
     * All three text fields stay null if their keys are absent.
     */
    private String button_text;
    private String extra_tip;
    /**
     * These primitive ints default to 0 when missing, and a JSON value above 2147483647 cannot fit
     * in them.
     */
    private int send_coin;
    private int send_xiaolu;
    private String tip;

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getExtra_tip() {
        return extra_tip;
    }

    public void setExtra_tip(String extra_tip) {
        this.extra_tip = extra_tip;
    }

    public int getSend_coin() {
        return send_coin;
    }

    public void setSend_coin(int send_coin) {
        this.send_coin = send_coin;
    }

    public int getSend_xiaolu() {
        return send_xiaolu;
    }

    public void setSend_xiaolu(int send_xiaolu) {
        this.send_xiaolu = send_xiaolu;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
