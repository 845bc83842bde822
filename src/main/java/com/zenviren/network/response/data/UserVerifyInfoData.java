/*
 * Holds eight string fields from a JSON response. Jackson maps each key to the same-named field,
 * leaves missing ones null and ignores any other keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserVerifyInfoData implements Serializable {
    private String birthday;
    private String city;
    /**
     * height and birthday are Strings, so their format is whatever the server sends, and nothing
     * here checks or converts it.
     */
    private String height;
    /**
     * intro_tags is a single String here, while UserInfoData holds intro and pack_tag as lists. A
     * JSON array under intro_tags fails to bind to this String field under default Jackson
     * settings.
     */
    private String intro_tags;
    private String nickname;
    private String profession;
    private String signature;
    private String wechat;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getIntro_tags() {
        return intro_tags;
    }

    public void setIntro_tags(String intro_tags) {
        this.intro_tags = intro_tags;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
