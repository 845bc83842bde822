/*
 * Holds one flat record of age, avatar, nickname, time and user_id, which Jackson fills from the
 * matching JSON keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvitMsgData implements Serializable {
    /**
     * A primitive int, so an absent age reads as 0, while the String fields below read as null
     * when absent.
     */
    private int age;
    private String avatar;
    private String nickname;
    /**
     * Kept as the raw text sent, so any ordering or formatting has to parse it first.
     */
    private String time;
    private String user_id;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
