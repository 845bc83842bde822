/*
 * Wraps a JSON response holding one MomentsBean under "profile", a list of MomentsBean under
 * "list" and a nested unread notice, all filled by Jackson through the setters. Absent keys leave
 * these references null, so callers need to check profile, list and new_msg_notice before use.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.MomentsBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MomentsData implements Serializable {
    private MomentsBean profile;
    private List<MomentsBean> list;
    private NewMsg new_msg_notice;//未读消息通知

    public NewMsg getNew_msg_notice() {
        return new_msg_notice;
    }

    public void setNew_msg_notice(NewMsg new_msg_notice) {
        this.new_msg_notice = new_msg_notice;
    }

    public List<MomentsBean> getList() {
        return list;
    }

    public void setList(List<MomentsBean> list) {
        this.list = list;
    }


    public MomentsBean getProfile() {
        return profile;
    }

    public void setProfile(MomentsBean profile) {
        this.profile = profile;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NewMsg implements Serializable{
        private String avatar;
        /**
         * new_msg_num is an int, so a missing count reads as 0, indistinguishable from a count of
         * 0 sent by the server.
         */
        private int new_msg_num;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getNew_msg_num() {
            return new_msg_num;
        }

        public void setNew_msg_num(int new_msg_num) {
            this.new_msg_num = new_msg_num;
        }
    }
}
