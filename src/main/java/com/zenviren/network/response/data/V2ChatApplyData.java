/*
 * Holds a response with avatar, nickname and account strings, a list of button strings, the ints
 * daily_xiaolu and errcode, and the strings msg and msg_extra. Jackson binds each key to its
 * same-named field and ignores the rest.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2ChatApplyData implements Serializable {
    private String avatar;
    /**
     * Null when button is absent. Otherwise the elements keep the order of the JSON array.
     */
    private List<String> button;
    private int daily_xiaolu;
    private String easemob_account;
    /**
     * errcode is an int, so an absent key reads 0. Callers cannot tell an absent key from a sent 0
     * by this field alone.
     */
    private int errcode;
    private String msg;
    private String msg_extra;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getButton() {
        return button;
    }

    public void setButton(List<String> button) {
        this.button = button;
    }

    public int getDaily_xiaolu() {
        return daily_xiaolu;
    }

    public void setDaily_xiaolu(int daily_xiaolu) {
        this.daily_xiaolu = daily_xiaolu;
    }

    public String getEasemob_account() {
        return easemob_account;
    }

    public void setEasemob_account(String easemob_account) {
        this.easemob_account = easemob_account;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg_extra() {
        return msg_extra;
    }

    public void setMsg_extra(String msg_extra) {
        this.msg_extra = msg_extra;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
