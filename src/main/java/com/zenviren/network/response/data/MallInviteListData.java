/*
 * Holds one invited-user record with avatar, gender, invited_by_girl, nickname and user_id as
 * mapped by Jackson.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MallInviteListData implements Serializable {
    private String avatar;
    /**
     * gender and invited_by_girl are primitive ints, so a missing key reads as 0. Under Jackson's
     * default settings a JSON null also becomes 0 rather than being rejected.
     */
    private int gender;
    private int invited_by_girl;
    private String nickname;
    /**
     * A text id, null when absent.
     */
    private String user_id;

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

    public int getInvited_by_girl() {
        return invited_by_girl;
    }

    public void setInvited_by_girl(int invited_by_girl) {
        this.invited_by_girl = invited_by_girl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
