/*
 * Carries one chat contact's profile as Jackson reads it from a response: identity and display
 * fields, the chat account, flags and counters, plus the kefu fields declared after the other
 * accessors. Keys it doesn't declare are skipped, absent strings stay null and absent int flags
 * stay 0. Because it is Serializable, an instance can be handed between components as a whole.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatBean implements Serializable {
    /**
     * add_time is kept as the raw string from the response, and no date parsing happens here.
     */
    private String add_time;
    private String user_id;
    private String easemob_account;

    private String nick_name;
    private String avatar;
    private int gender;
    private String dongdong;
    private String xingzuo;
    /**
     * age is a string, not a number, so callers must parse it before doing any arithmetic.
     */
    private String age;
    private int vip;
    private int verified;

    /**
     * The explicit 0 matches the int default, so a response without this key reads as having no
     * new friend.
     */
    private int is_NewFriend = 0; //是否有新好友
    private int newFriendNum = 0 ;//新好友的数量

    /**
     * A response that omits status leaves it at 0, which by the meaning noted here reads as
     * deregistered rather than normal.
     */
    private int status;//用户状态，0已注销，1正常

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNewFriendNum() {
        return newFriendNum;
    }

    public void setNewFriendNum(int newFriendNum) {
        this.newFriendNum = newFriendNum;
    }

    public int getIs_NewFriend() {
        return is_NewFriend;
    }

    public void setIs_NewFriend(int is_NewFriend) {
        this.is_NewFriend = is_NewFriend;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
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

    public String getDongdong() {
        return dongdong;
    }

    public void setDongdong(String dongdong) {
        this.dongdong = dongdong;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    /** 成为好友的时间 */
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEasemob_account() {
        return easemob_account;
    }

    public void setEasemob_account(String easemob_account) {
        this.easemob_account = easemob_account;
    }

    /**
     * These fields sit after the accessors but are bound like the rest, and a missing is_kefu key
     * leaves 0.
     */
    private int is_kefu;
    private String kefu_tip;

    public int getIs_kefu() {
        return is_kefu;
    }

    public void setIs_kefu(int is_kefu) {
        this.is_kefu = is_kefu;
    }

    public String getKefu_tip() {
        return kefu_tip;
    }

    public void setKefu_tip(String kefu_tip) {
        this.kefu_tip = kefu_tip;
    }
}
