/*
 * Holds three message strings from one confirmation response, set by Jackson through the setters.
 * Each is null when its key is absent, and unknown keys are skipped.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmData implements Serializable {
    private String msg;
    private String easemob_account;
    private String sys_msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getEasemob_account() {
        return easemob_account;
    }

    public void setEasemob_account(String easemob_account) {
        this.easemob_account = easemob_account;
    }

    public String getSys_msg() {
        return sys_msg;
    }

    public void setSys_msg(String sys_msg) {
        this.sys_msg = sys_msg;
    }
}
