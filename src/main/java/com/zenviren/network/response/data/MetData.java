/*
 * Holds one decoded record from a JSON response: several id and text strings, two int codes, an
 * optional nested gift description and a CommentBean. Jackson fills it through the public setters.
 * The part of each setter name after "set" becomes the JSON key, so renaming a setter or getter
 * changes which key is read. Keys absent from the response leave String and object fields null and
 * int fields 0. Nothing here validates or converts values; each field keeps the value as sent.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.CommentBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * ignoreUnknown lets the response carry extra keys without breaking decoding; without it Jackson
 * would throw on the first unrecognised property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetData implements Serializable {
    /**
     * age arrives as a String, so any numeric use has to parse it first and handle null or
     * non-numeric text.
     */
    private String age;
    private GiftInfoBean gift_info;
    private String show_cancel;
    private String tip;
    private String user_id;
    private String id;
    private String mall_name;
    private String meet_time;
    /**
     * flag and gender are primitives: an absent key and an explicit 0 both read back as 0.
     */
    private int flag;
    private String avatar;
    private String nickname;
    private int gender;
    private String easemob_account;
    /**
     * A non-transient field refers to this CommentBean, so Java serialization of a MetData with a
     * non-null comment_detail succeeds only if that object is serializable too.
     */
    private CommentBean comment_detail;
    private String gift_type;
    private String girl_id;
    private String meet_way;
    private String cancel_reason;
    private String girlmall_id;

    public String getGirl_id() {
        return girl_id;
    }

    public void setGirl_id(String girl_id) {
        this.girl_id = girl_id;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getMeet_way() {
        return meet_way;
    }

    public void setMeet_way(String meet_way) {
        this.meet_way = meet_way;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public GiftInfoBean getGift_info() {
        return gift_info;
    }

    public void setGift_info(GiftInfoBean gift_info) {
        this.gift_info = gift_info;
    }

    public String getShow_cancel() {
        return show_cancel;
    }

    public void setShow_cancel(String show_cancel) {
        this.show_cancel = show_cancel;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(String girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public String getMeet_time() {
        return meet_time;
    }

    public void setMeet_time(String meet_time) {
        this.meet_time = meet_time;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getEasemob_account() {
        return easemob_account;
    }

    public void setEasemob_account(String easemob_account) {
        this.easemob_account = easemob_account;
    }

    public CommentBean getComment_detail() {
        return comment_detail;
    }

    public void setComment_detail(CommentBean comment_detail) {
        this.comment_detail = comment_detail;
    }

    public String getGift_type() {
        return gift_type;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
    }


    /**
     * GiftInfoBean is static, so Jackson can construct it without an enclosing MetData. It
     * implements Serializable so a MetData holding a gift_info can still be written with Java
     * serialization.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GiftInfoBean implements Serializable{

        private String gift_id;
        private String gift_name;
        /**
         * gift_coin is an int, so a missing value reads as 0 rather than null.
         */
        private int gift_coin;
        private String gift_icon;////礼物图标 null 表示没有礼物 String

        public String getGift_id() {
            return gift_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public int getGift_coin() {
            return gift_coin;
        }

        public void setGift_coin(int gift_coin) {
            this.gift_coin = gift_coin;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public void setGift_icon(String gift_icon) {
            this.gift_icon = gift_icon;
        }
    }

}
