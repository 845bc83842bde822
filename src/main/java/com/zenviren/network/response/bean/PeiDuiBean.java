/*
 * Holds one flat record from a JSON response: the strings age, avatar, xingzuo, title,
 * msg_content, msg_time and msg_user_id, and the ints gender, msg_type and is_new. Jackson fills
 * it through setters named after the keys and skips unknown keys.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PeiDuiBean implements Serializable {
    private String age;
    private String avatar;
    private int gender;
    private String msg_content;
    /**
     * Kept as the raw string sent. Nothing here parses it, so ordering records by time needs a
     * conversion first.
     */
    private String msg_time;
    private int msg_type;
    private String msg_user_id;
    private String title;
    private String xingzuo;
    /**
     * Bound through setIs_new like the other fields, since field order plays no part in binding; a
     * missing key leaves 0.
     */
    private int is_new;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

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

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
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

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
