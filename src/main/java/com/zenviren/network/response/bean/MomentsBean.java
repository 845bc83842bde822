/*
 * Holds one moment as Jackson reads it from JSON: strings such as nickname, avatar, words and
 * voice; ints such as like_num, comment_num, is_like and voice_duration; an images list of
 * strings; and a video parsed as a MomentsEntity. MomentDetailBean nests it under momentData, so
 * the same binding serves that payload. Each JSON-backed field goes through a setter whose name
 * matches its key, and stopVoice is the only camelCase one. isMsg has no accessor at all. Unknown
 * keys are skipped, and missing ones leave null, 0 or false.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zenviren.network.response.entity.MomentsEntity;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MomentsBean implements Serializable {
    private String address;
    /**
     * A String, not an int, so comparing ages as text puts "9" after "10".
     */
    private String age;
    private String avatar;
    private String blur_avatar;
    private int comment_num;
    private String desc;
    /**
     * Stored as sent; nothing here converts it, so any unit or formatting comes from the server.
     */
    private String distance;
    private int gender;
    /**
     * Null when the key is absent, so callers must handle null as well as an empty list.
     */
    private List<String> images;
    private int is_black;
    private int is_followed;
    private int is_like;
    /**
     * Stored apart from is_like. Setting one does not update the other, so code that changes a
     * like must change both.
     */
    private int like_num;
    private String location;
    private String moment_id;
    private int moment_type;
    private String nickname;
    private String pub_channel;
    private String pub_time;
    /**
     * The JSON must spell this key stopVoice for Jackson to fill it; otherwise it stays 0.
     */
    private int stopVoice;
    private String theme;
    /**
     * Separate from pub_time. Both are raw strings, and neither is derived from the other here.
     */
    private String time;
    private String user_id;
    private int verified;
    /**
     * Parsed by whatever binding MomentsEntity declares; null when the key is absent.
     */
    private MomentsEntity video;
    private int vip;
    private String voice;
    /**
     * Not checked against voice, so a moment can carry a duration without a voice, or the reverse.
     */
    private int voice_duration;
    private String words;
    private String xingzuo;
    /**
     * Public with no getter or setter. Under Jackson's default field visibility an isMsg key would
     * bind here and be written out on serialization, and any holder of the bean can set it
     * directly.
     */
    public boolean isMsg;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBlur_avatar() {
        return blur_avatar;
    }

    public void setBlur_avatar(String blur_avatar) {
        this.blur_avatar = blur_avatar;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(String moment_id) {
        this.moment_id = moment_id;
    }

    public int getMoment_type() {
        return moment_type;
    }

    public void setMoment_type(int moment_type) {
        this.moment_type = moment_type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPub_channel() {
        return pub_channel;
    }

    public void setPub_channel(String pub_channel) {
        this.pub_channel = pub_channel;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public int getStopVoice() {
        return stopVoice;
    }

    public void setStopVoice(int stopVoice) {
        this.stopVoice = stopVoice;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public MomentsEntity getVideo() {
        return video;
    }

    public void setVideo(MomentsEntity video) {
        this.video = video;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoice_duration() {
        return voice_duration;
    }

    public void setVoice_duration(int voice_duration) {
        this.voice_duration = voice_duration;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }
}
