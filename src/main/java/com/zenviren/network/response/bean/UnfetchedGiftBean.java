/*
 * Maps a JSON object whose list key holds per-user entries, each with avatar, nickname, tip,
 * user_id and two wait_-prefixed values. Jackson builds the outer list and one ListBean per array
 * element. Both levels skip unknown keys, and both are Serializable, so the full structure can be
 * serialized together.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UnfetchedGiftBean implements Serializable {
    /**
     * Null when the key is absent, while an empty JSON array yields an empty list instead.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String avatar;
        private String nickname;
        private String tip;
        /**
         * Typed as String, so comparisons with other IDs must use equals rather than ==.
         */
        private String user_id;
        /**
         * Both wait_ fields are plain Strings, and nothing in this class interprets them.
         */
        private String wait_gift_icon;
        private String wait_receive;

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

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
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
    }
}
