/*
 * Wraps a comment array whose elements each become a ListBean holding an avatar string, a nickname
 * and its own comment list of strings. Jackson builds both levels and ignores undeclared keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCommentData implements Serializable {
    /**
     * The outer comment key holds ListBean objects while ListBean.comment holds plain strings. The
     * same key name is read into a different type at each level.
     */
    private List<ListBean> comment;

    public List<ListBean> getComment() {
        return comment;
    }

    public void setComment(List<ListBean> comment) {
        this.comment = comment;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String avatar;
        private List<String> comment;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<String> getComment() {
            return comment;
        }

        public void setComment(List<String> comment) {
            this.comment = comment;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
