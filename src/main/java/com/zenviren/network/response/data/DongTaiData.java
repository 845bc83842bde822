/*
 * Maps a JSON object with created_at, nickname and pk_detial strings, and ignores other keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DongTaiData implements Serializable {
    private String created_at;
    private String nickname;
    /**
     * The key is spelled pk_detial after this field's accessors, so renaming them would stop the
     * value from binding.
     */
    private String pk_detial;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPk_detial() {
        return pk_detial;
    }

    public void setPk_detial(String pk_detial) {
        this.pk_detial = pk_detial;
    }
}
