/*
 * Holds one flat JSON record: string fields such as nickname, avatar, gift_pic, tip_detail and
 * user_id, and the ints gender, show_chat and show_choose. Jackson fills it through setters named
 * after the snake_case keys and drops keys it does not know. Absent strings stay null and absent
 * ints stay 0.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RankSignupBean implements Serializable {
    private String avatar;
    /**
     * Passed through as received and not derived from user_id, so the two are independent values.
     */
    private String easemob_account;
    /**
     * Held as text; no time value is parsed from it here.
     */
    private String expire_detail;
    private int gender;
    private String gift_pic;
    private String nickname;
    /**
     * show_chat and show_choose are separate ints, each 0 when absent, and nothing here ties one
     * to the other.
     */
    private int show_chat;
    private int show_choose;
    private String tip_detail;
    private String user_id;
    private String xingzuo;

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

    public String getExpire_detail() {
        return expire_detail;
    }

    public void setExpire_detail(String expire_detail) {
        this.expire_detail = expire_detail;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGift_pic() {
        return gift_pic;
    }

    public void setGift_pic(String gift_pic) {
        this.gift_pic = gift_pic;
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

    public int getShow_choose() {
        return show_choose;
    }

    public void setShow_choose(int show_choose) {
        this.show_choose = show_choose;
    }

    public String getTip_detail() {
        return tip_detail;
    }

    public void setTip_detail(String tip_detail) {
        this.tip_detail = tip_detail;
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
