/*
 * Holds one flat record of avatar, girlmall_id, mall_name, nickname and time. Every field is a
 * String, so each is null when its key is absent.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LikeGirlData implements Serializable {
    private String avatar;
    private String girlmall_id;
    private String mall_name;
    private String nickname;
    /**
     * Stored as text rather than a number, so sorting records by it compares characters; for
     * example, "9" sorts after "10".
     */
    private String time;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(String girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
