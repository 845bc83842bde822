/*
 * Jackson payload holding a list of entries, each with eight string fields: avatar, nickname,
 * content, msg_time, msg_type, moment_id, moment_type and moment_content. Unknown keys are skipped
 * at both levels.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamiceMsgListBean implements Serializable {
    /**
     * Null when the key is missing from the JSON.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static so Jackson can build entries without an outer DynamiceMsgListBean instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String avatar;
        private String content;
        private String moment_content;
        /**
         * A String field, so a numeric id in the JSON is also accepted and kept as text.
         */
        private String moment_id;
        private String moment_type;
        /**
         * Kept as a String, so Jackson does no date parsing and stores the value as text,
         * including a numeric one.
         */
        private String msg_time;
        private String msg_type;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMoment_content() {
            return moment_content;
        }

        public void setMoment_content(String moment_content) {
            this.moment_content = moment_content;
        }

        public String getMoment_id() {
            return moment_id;
        }

        public void setMoment_id(String moment_id) {
            this.moment_id = moment_id;
        }

        public String getMoment_type() {
            return moment_type;
        }

        public void setMoment_type(String moment_type) {
            this.moment_type = moment_type;
        }

        public String getMsg_time() {
            return msg_time;
        }

        public void setMsg_time(String msg_time) {
            this.msg_time = msg_time;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
