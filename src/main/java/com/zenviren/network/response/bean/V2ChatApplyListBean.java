/*
 * Maps one JSON object describing an entry with user_id, nick_name, avatar, msg and msg_id,
 * apply_time and an integer flag. It has no nested types and ignores keys it does not declare.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2ChatApplyListBean implements Serializable {
    /**
     * The time is kept as the raw String from the response, and any parsing or formatting is left
     * to the caller.
     */
    private String apply_time;
    private String avatar;
    private String easemob_account;
    /**
     * Defaults to 0 if missing, and its values are not interpreted in this class.
     */
    private int flag;
    private String msg;
    /**
     * Held as a String, so IDs must be matched with equals.
     */
    private String msg_id;
    private String nick_name;
    private String user_id;

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEasemob_account() {
        return easemob_account;
    }

    public void setEasemob_account(String easemob_account) {
        this.easemob_account = easemob_account;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
