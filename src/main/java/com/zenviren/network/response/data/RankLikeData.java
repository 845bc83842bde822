/*
 * Holds one like-ranking row with avatar, gender, like_num, nickname, show_chat, time, user_id and
 * xingzuo, which Jackson maps key by key.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RankLikeData implements Serializable {
    private String avatar;
    private int gender;
    /**
     * Defaults to 0 when absent, so a descending sort by like_num puts rows without it last.
     */
    private int like_num;
    private String nickname;
    private int show_chat;
    /**
     * A long, unlike the String time fields in other records, so a value above 2147483647 fits
     * without overflow and rows sort numerically. An absent key gives 0.
     */
    private long time;
    private String user_id;
    private String xingzuo;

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

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getShow_chat() {
        return show_chat;
    }

    public void setShow_chat(int show_chat) {
        this.show_chat = show_chat;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }
}
