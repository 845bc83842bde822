/*
 * Holds one flat record of avatar, baoshi, invite_time and nickname as Jackson maps them from the
 * response.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvitUserData implements Serializable {
    private String avatar;
    /**
     * An int, so a missing baoshi key gives 0. A JSON value beyond the int range makes Jackson
     * fail the whole mapping.
     */
    private int baoshi;
    private String invite_time;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBaoshi() {
        return baoshi;
    }

    public void setBaoshi(int baoshi) {
        this.baoshi = baoshi;
    }

    public String getInvite_time() {
        return invite_time;
    }

    public void setInvite_time(String invite_time) {
        this.invite_time = invite_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
