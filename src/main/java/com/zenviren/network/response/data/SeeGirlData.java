/*
 * Holds four string values from one JSON response, each bound by Jackson to the key matching its
 * field name. A missing key leaves its field null, and extra keys are ignored.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SeeGirlData implements Serializable {
    private String avatar;
    private String girlmall_id;
    private String nickname;
    /**
     * Binds through getPk_detail/setPk_detail, so those method names must stay in step with the
     * JSON key.
     */
    private String pk_detail;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(String girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPk_detail() {
        return pk_detail;
    }

    public void setPk_detail(String pk_detail) {
        this.pk_detail = pk_detail;
    }
}
