/*
 * Holds the login response: access and refresh tokens, the user's profile fields, and a nested
 * easemob object with a username and password. Jackson fills every field through its setter and
 * skips keys that have no setter. The whole object, nested part included, implements Serializable
 * so it can be written with Java serialization. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or renaming a field makes previously serialized
 * instances fail to read back.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginData implements Serializable {
    private String access_token;
    private String avatar;
    private String dongdong;
    /**
     * Null when the response lacks the easemob key, so getEasemob().getUsername() throws
     * NullPointerException in that case.
     */
    private EasemobBean easemob;
    private int gender;
    private int is_agent;
    /**
     * A String, unlike the int is_agent and jump_type beside it, so a check on it must compare
     * text such as "1", not the int 1.
     */
    private String is_show_skip;
    private int jump_type;
    private String nickname;
    private String phone;
    /**
     * Kept exactly as spelled, because Jackson matches the key pre_frist_ddid from the accessor
     * name. Correcting the spelling would stop it from matching.
     */
    private int pre_frist_ddid;
    /**
     * Arrives with access_token in the same response. Nothing here links the two or checks either
     * one for null.
     */
    private String refresh_token;
    private String reg_send;
    private String user_id;
    /**
     * A primitive int, so a missing vip key reads as 0.
     */
    private int vip;
    private String we_chat;
    private String xingzuo;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDongdong() {
        return dongdong;
    }

    public void setDongdong(String dongdong) {
        this.dongdong = dongdong;
    }

    public EasemobBean getEasemob() {
        return easemob;
    }

    public void setEasemob(EasemobBean easemob) {
        this.easemob = easemob;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIs_agent() {
        return is_agent;
    }

    public void setIs_agent(int is_agent) {
        this.is_agent = is_agent;
    }

    public String getIs_show_skip() {
        return is_show_skip;
    }

    public void setIs_show_skip(String is_show_skip) {
        this.is_show_skip = is_show_skip;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPre_frist_ddid() {
        return pre_frist_ddid;
    }

    public void setPre_frist_ddid(int pre_frist_ddid) {
        this.pre_frist_ddid = pre_frist_ddid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getReg_send() {
        return reg_send;
    }

    public void setReg_send(String reg_send) {
        this.reg_send = reg_send;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getWe_chat() {
        return we_chat;
    }

    public void setWe_chat(String we_chat) {
        this.we_chat = we_chat;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EasemobBean implements Serializable {
        private String password;
        private String username;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
