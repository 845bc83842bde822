/*
 * Models a response with a message text, an optional nested msg_content object, a tip flag with
 * its texts, and a boolean. Jackson populates the outer object and, when msg_content is present,
 * builds a MsgContentBean from it. Both classes skip keys they do not declare. Both implement
 * Serializable, so the nested bean travels with the outer object under Java serialization.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewData implements Serializable {
    private String msg;
    /**
     * Null when the response has no msg_content key or sends JSON null, so check it before reading
     * its fields.
     */
    private MsgContentBean msg_content;
    /**
     * Primitive int, so an absent show_tip reads as 0, which cannot be told apart from an explicit
     * 0.
     */
    private int show_tip;
    private String tip;
    private String title;
    /**
     * The accessor pair isIs_send_msg/setIs_send_msg makes Jackson name this property is_send_msg,
     * matching the JSON key. Renaming either method would change the key it binds to. A missing
     * key leaves false.
     */
    private boolean is_send_msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MsgContentBean getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(MsgContentBean msg_content) {
        this.msg_content = msg_content;
    }

    public int getShow_tip() {
        return show_tip;
    }

    public void setShow_tip(int show_tip) {
        this.show_tip = show_tip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIs_send_msg() {
        return is_send_msg;
    }

    public void setIs_send_msg(boolean is_send_msg) {
        this.is_send_msg = is_send_msg;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MsgContentBean implements Serializable {
        private String avatar;
        private String easemob_account;
        private String gift_icon;
        private String girlmall_id;
        private String meet_way;
        private String msg_template;
        private String nickname;
        private String user_id;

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

        public String getGift_icon() {
            return gift_icon;
        }

        public void setGift_icon(String gift_icon) {
            this.gift_icon = gift_icon;
        }

        public String getGirlmall_id() {
            return girlmall_id;
        }

        public void setGirlmall_id(String girlmall_id) {
            this.girlmall_id = girlmall_id;
        }

        public String getMeet_way() {
            return meet_way;
        }

        public void setMeet_way(String meet_way) {
            this.meet_way = meet_way;
        }

        public String getMsg_template() {
            return msg_template;
        }

        public void setMsg_template(String msg_template) {
            this.msg_template = msg_template;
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
}
