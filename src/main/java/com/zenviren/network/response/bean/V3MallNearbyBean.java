/*
 * Holds one entry of a JSON response as a plain mutable bean. Jackson fills each private field
 * through the setter of the same name, and the part after "set" gives the JSON key, so setUser_id
 * reads "user_id". The app reads the values back through the getters. An absent key leaves a
 * String or List field null and an int field 0, and no accessor checks or changes a value.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * ignoreUnknown makes Jackson skip keys this class does not declare, so extra keys in the response
 * do not make the parse throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class V3MallNearbyBean implements Serializable {
    private String user_id;
    private String nickname;
    private int gender;
    private String xingzuo;
    private String avatar;
    private String girlmall_id;
    private String online_time;
    /**
     * age and distance are Strings, so they keep the response text as sent and must be parsed
     * before any numeric comparison.
     */
    private String age;
    private int is_like;
    private String distance;
    /**
     * intro is the list Jackson builds from the JSON array: null when the key is missing, empty
     * for [].
     */
    private List<String> intro;
    private String hometown;
    private String profession;
    private String food;

    /**
     * Both prices are ints, so a missing key reads as 0 and cannot be told apart from a price sent
     * as 0.
     */
    private int chat_price;
    private int video_price;

    private int color_idx;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<String> getIntro() {
        return intro;
    }

    public void setIntro(List<String> intro) {
        this.intro = intro;
    }

    public int getChat_price() {
        return chat_price;
    }

    public void setChat_price(int chat_price) {
        this.chat_price = chat_price;
    }

    public int getVideo_price() {
        return video_price;
    }

    public void setVideo_price(int video_price) {
        this.video_price = video_price;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(String girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getColor_idx() {
        return color_idx;
    }

    public void setColor_idx(int color_idx) {
        this.color_idx = color_idx;
    }

    /**
     * Only the fields from user_id to color_idx are printed. distance, intro, hometown,
     * profession, food and both prices are left out, so a logged instance does not show them.
     */
    @Override
    public String toString() {
        return "V3MallNearbyBean{" +
                "user_id='" + user_id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", gender=" + gender +
                ", xingzuo='" + xingzuo + '\'' +
                ", avatar='" + avatar + '\'' +
                ", girlmall_id='" + girlmall_id + '\'' +
                ", online_time='" + online_time + '\'' +
                ", age='" + age + '\'' +
                ", is_like=" + is_like +
                ", color_idx=" + color_idx +
                '}';
    }
}
