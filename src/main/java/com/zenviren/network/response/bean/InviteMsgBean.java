/*
 * Holds an is_send_msg flag and a nested content block: the sender's nickname, avatar and
 * easemob_account, a girlmall's id, name and poster, and the boy_words and girl_words texts.
 * Jackson reads the flag and the nested object, skipping undeclared keys at both levels.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InviteMsgBean implements Serializable {
    /**
     * A primitive boolean, so a missing key reads as false. The isIs_ getter still binds to the
     * property is_send_msg, because Jackson strips the is prefix and lowercases the leading
     * letter.
     */
    private boolean is_send_msg;
    /**
     * Null when msg_content is absent, so check it for null before using its fields.
     */
    private MsgContentBean msg_content;

    public boolean isIs_send_msg() {
        return is_send_msg;
    }

    public void setIs_send_msg(boolean is_send_msg) {
        this.is_send_msg = is_send_msg;
    }

    public MsgContentBean getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(MsgContentBean msg_content) {
        this.msg_content = msg_content;
    }

    /**
     * All eight fields are strings with no defaults, so each absent key leaves its own field null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MsgContentBean implements Serializable {
        private String nickname;
        private String avatar;
        private String easemob_account;
        /**
         * Same key name as girlmall_id in GirlmallInfo, and held as a string there too.
         */
        private String girlmall_id;
        private String mall_name;
        private String mall_poster;
        private String boy_words;
        private String girl_words;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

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

        public String getGirlmall_id() {
            return girlmall_id;
        }

        public void setGirlmall_id(String girlmall_id) {
            this.girlmall_id = girlmall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getMall_poster() {
            return mall_poster;
        }

        public void setMall_poster(String mall_poster) {
            this.mall_poster = mall_poster;
        }

        public String getBoy_words() {
            return boy_words;
        }

        public void setBoy_words(String boy_words) {
            this.boy_words = boy_words;
        }

        public String getGirl_words() {
            return girl_words;
        }

        public void setGirl_words(String girl_words) {
            this.girl_words = girl_words;
        }
    }
}
