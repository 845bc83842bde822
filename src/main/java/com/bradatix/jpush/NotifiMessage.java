/*
 * Holds an opened notification's extra, which fastjson fills in JpushReceiver; the receiver reads
 * only ext_message.msg_category to choose a screen. The nested ExtMessageBean carries the sender's
 * id, avatar, nickname and gender, plus the message type, category and a schedule id. Its other
 * fields are stored and exposed through getters, but JpushReceiver does not read them.
 */
package com.bradatix.jpush;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotifiMessage implements Serializable {

    /**
     * Null when the JSON has no ext_message; JpushReceiver checks this before reading the
     * category.
     */
    private ExtMessageBean ext_message;

    public ExtMessageBean getExt_message() {
        return ext_message;
    }

    public void setExt_message(ExtMessageBean ext_message) {
        this.ext_message = ext_message;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExtMessageBean implements Serializable {

        private String girlmall_id;
        private String msg_user_id;
        private String msg_user_avatar; //发消息的人的头像
        private String msg_user_nickname;//发消息者昵称
        /**
         * Picks the screen opened in JpushReceiver. An absent value stays 0, which opens nothing.
         */
        private int msg_category;
        private int msg_user_gender; //用户性别
        private int msg_type;
        /**
         * Held as an int, while the user ids above are strings.
         */
        private int schedule_id;

        public int getMsg_user_gender() {
            return msg_user_gender;
        }

        public void setMsg_user_gender(int msg_user_gender) {
            this.msg_user_gender = msg_user_gender;
        }

        public int getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(int schedule_id) {
            this.schedule_id = schedule_id;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public String getGirlmall_id() {
            return girlmall_id;
        }

        public void setGirlmall_id(String girlmall_id) {
            this.girlmall_id = girlmall_id;
        }

        public String getMsg_user_id() {
            return msg_user_id;
        }

        public void setMsg_user_id(String msg_user_id) {
            this.msg_user_id = msg_user_id;
        }

        public String getMsg_user_avatar() {
            return msg_user_avatar;
        }

        public void setMsg_user_avatar(String msg_user_avatar) {
            this.msg_user_avatar = msg_user_avatar;
        }

        public int getMsg_category() {
            return msg_category;
        }

        public void setMsg_category(int msg_category) {
            this.msg_category = msg_category;
        }

        public String getMsg_user_nickname() {
            return msg_user_nickname;
        }

        public void setMsg_user_nickname(String msg_user_nickname) {
            this.msg_user_nickname = msg_user_nickname;
        }
    }
}
