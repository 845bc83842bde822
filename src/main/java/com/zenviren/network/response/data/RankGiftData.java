/*
 * Holds one ranking row: the strings avatar, nickname, user_id, xingzuo, wait_gift_icon and
 * wait_receive, plus the ints coin, gender, has_unfetched_gift, num and show_chat. Jackson sets
 * each field from its matching key. Ints default to 0 and strings to null when a key is missing.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RankGiftData implements Serializable {
    private String avatar;
    /**
     * coin and num are ints, so a JSON value above 2147483647 makes Jackson reject the whole row
     * rather than wrap around.
     */
    private int coin;
    private int gender;
    /**
     * 0 when absent, so a row without has_unfetched_gift looks the same as one that reports 0.
     */
    private int has_unfetched_gift;
    private String nickname;
    private int num;
    /**
     * show_chat is an int here and in RankLikeData, so rows of both kinds can share the same check
     * on it.
     */
    private int show_chat;
    private String user_id;
    private String wait_gift_icon;
    /**
     * Kept as text, unlike coin and num, so any numeric use needs parsing, which throws on null.
     */
    private String wait_receive;
    private String xingzuo;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHas_unfetched_gift() {
        return has_unfetched_gift;
    }

    public void setHas_unfetched_gift(int has_unfetched_gift) {
        this.has_unfetched_gift = has_unfetched_gift;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getShow_chat() {
        return show_chat;
    }

    public void setShow_chat(int show_chat) {
        this.show_chat = show_chat;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWait_gift_icon() {
        return wait_gift_icon;
    }

    public void setWait_gift_icon(String wait_gift_icon) {
        this.wait_gift_icon = wait_gift_icon;
    }

    public String getWait_receive() {
        return wait_receive;
    }

    public void setWait_receive(String wait_receive) {
        this.wait_receive = wait_receive;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }
}
