/*
 * Holds a status code and two strings from one check response, filled by Jackson through the
 * setters. Unknown keys are skipped, and an absent status reads as 0.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BackCheckData implements Serializable {
    /**
     * Because status is a primitive int, a value of 0 cannot be told apart from a missing status
     * key.
     */
    private int status;
    private String black_tip;
    private String black_easemob_account;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBlack_tip() {
        return black_tip;
    }

    public void setBlack_tip(String black_tip) {
        this.black_tip = black_tip;
    }

    public String getBlack_easemob_account() {
        return black_easemob_account;
    }

    public void setBlack_easemob_account(String black_easemob_account) {
        this.black_easemob_account = black_easemob_account;
    }
}
