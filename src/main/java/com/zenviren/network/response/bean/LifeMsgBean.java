/*
 * Carries one JSON record: new_num and new_title as strings, an int type and a user_avatar list of
 * strings. Jackson binds them through the setters and skips unknown keys.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LifeMsgBean implements Serializable {
    /**
     * Kept as a String, so a numeric value arrives as text and must be parsed before any
     * arithmetic.
     */
    private String new_num;
    private String new_title;
    private int type;
    private List<String> user_avatar;

    public String getNew_num() {
        return new_num;
    }

    public void setNew_num(String new_num) {
        this.new_num = new_num;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(List<String> user_avatar) {
        this.user_avatar = user_avatar;
    }
}
