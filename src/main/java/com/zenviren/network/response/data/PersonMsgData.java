/*
 * Holds one message row: avatar, gender, girlmall_id, an int is_new, msg_content, msg_time,
 * msg_user_id and title. Strings read as null and ints as 0 when their keys are absent, so an
 * absent is_new looks the same as an explicit 0.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonMsgData implements Serializable {
    private String avatar;
    private int gender;
    private String girlmall_id;
    private int is_new;
    private String msg_content;
    /**
     * Text as sent, so ordering rows by it compares characters rather than values.
     */
    private String msg_time;
    /**
     * Its key is msg_user_id, not user_id as in the other records, so code shared across these
     * records needs this accessor.
     */
    private String msg_user_id;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(String girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getMsg_time() {
        return msg_time;
    }

    public void setMsg_time(String msg_time) {
        this.msg_time = msg_time;
    }

    public String getMsg_user_id() {
        return msg_user_id;
    }

    public void setMsg_user_id(String msg_user_id) {
        this.msg_user_id = msg_user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
