/*
 * Holds the two string values, dongdong and user_id, read from a bind response. Jackson skips any
 * other keys, and both values stay null when the response omits them.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BindData implements Serializable{
    private String dongdong;
    private String user_id;

    public String getDongdong() {
        return dongdong;
    }

    public void setDongdong(String dongdong) {
        this.dongdong = dongdong;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
