/*
 * Represents one moment's detail payload. The moment itself sits under momentData as a
 * MomentsBean. comment_list holds comments, each carrying its replies in comment_back; like_list
 * holds avatar and user_id pairs; and user_id sits at the root. Jackson walks this tree through
 * the setters at each level, creating the static nested classes through their implicit no-argument
 * constructors. Unknown keys are ignored at every level, and missing lists stay null.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MomentDetailBean implements Serializable {
    private List<CommentListBean> comment_list;
    private List<LikeListBean> like_list;
    /**
     * The only camelCase key here. The JSON must use momentData exactly, because Jackson derives
     * the name from setMomentData; a key spelled moment_data would be silently ignored.
     */
    private MomentsBean momentData;
    /**
     * The root-level user_id, separate from the user_id fields on comments, replies and likes.
     */
    private String user_id;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public List<LikeListBean> getLike_list() {
        return like_list;
    }

    public void setLike_list(List<LikeListBean> like_list) {
        this.like_list = like_list;
    }

    public MomentsBean getMomentData() {
        return momentData;
    }

    public void setMomentData(MomentsBean momentData) {
        this.momentData = momentData;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One top-level comment. Its replies are not separate list entries but sit nested under
     * comment_back, which gives a two-level tree.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CommentListBean implements Serializable {
        private String avatar;
        private String comment;
        /**
         * Null when the comment has no comment_back key; an empty array gives an empty list.
         */
        private List<CommentBackBean> comment_back;
        private String comment_id;
        /**
         * Kept as raw text. Nothing here sorts comments by it, so list order is the order the
         * server sends.
         */
        private String comment_time;
        private String nickname;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<CommentBackBean> getComment_back() {
            return comment_back;
        }

        public void setComment_back(List<CommentBackBean> comment_back) {
            this.comment_back = comment_back;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getComment_time() {
            return comment_time;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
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

        /**
         * A reply under a comment. It has no comment_back of its own, so a deeper nested key in
         * the JSON is dropped by the unknown-key rule.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CommentBackBean implements Serializable {
            private String comment;
            private String comment_id;
            private String commented_nickname;
            private String nickname;
            private String user_id;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getCommented_nickname() {
                return commented_nickname;
            }

            public void setCommented_nickname(String commented_nickname) {
                this.commented_nickname = commented_nickname;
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

    /**
     * Each like keeps only avatar and user_id; any other per-like keys are discarded.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LikeListBean implements Serializable {
        private String avatar;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
