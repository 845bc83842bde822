/*
 * Describes one entry with age, avatar, nickname, tags, type, user_id and xingzuo values, invited
 * and vip ints, and a VideoBean holding link and poster strings. Jackson builds the VideoBean from
 * the nested video object and skips unknown keys at both levels.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2InviteListData implements Serializable {
    /**
     * age is an int here but a String in UserInfoData, so the two need conversion to share
     * handling. A numeric string such as "25" coerces under default Jackson settings, but a
     * non-numeric one fails to bind.
     */
    private int age;
    private String avatar;
    private String easemob_account;
    /**
     * invited and vip default to 0 when absent.
     */
    private int invited;
    private String nickname;
    /**
     * Null when tags is absent, and the getter returns the same list reference the setter stored.
     */
    private List<String> tags;
    private String type;
    private String user_id;
    /**
     * Null when video is missing, so check it before calling getLink or getPoster.
     */
    private VideoBean video;
    private int vip;
    private String xingzuo;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public int getInvited() {
        return invited;
    }

    public void setInvited(int invited) {
        this.invited = invited;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VideoBean implements Serializable {
        private String link;
        private String poster;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }
    }
}
