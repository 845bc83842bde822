/*
 * Maps a JSON object with user_id, nickname, avatar and add_time strings. Keys it does not declare
 * are ignored, and absent keys leave their fields null.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BackUser implements Serializable {
    /**
     * Kept as the raw String from the response, so any date arithmetic needs parsing first.
     */
    private String add_time;
    private String avatar;
    private String nickname;
    /**
     * Typed as String, so it must be compared with equals.
     */
    private String user_id;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
