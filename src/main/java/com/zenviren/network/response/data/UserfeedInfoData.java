/*
 * Holds a user feed response: a nested UserInfoData profile, separate video and photo lists of
 * PhotoItemBean, two int values, a list of strings and a tip string. Jackson fills each field
 * through the setter whose name matches the JSON key and skips unknown keys. Missing objects and
 * lists stay null.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.PhotoItemBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserfeedInfoData implements Serializable {

    /**
     * UserInfoData is used here without an import, so it resolves to a type in this same package.
     */
    private UserInfoData profile;

    private List<PhotoItemBean> video;

    private List<PhotoItemBean> photo;

    /**
     * is_invited and show_profile_or_moment are ints that read as 0 when absent, indistinguishable
     * from a 0 sent by the server.
     */
    private int is_invited;

    private int show_profile_or_moment;
    /**
     * moment_list holds plain strings rather than beans, so any structure inside each entry is
     * left to the caller.
     */
    private List<String> moment_list;

    private String profile_tip;//提示

    public String getProfile_tip() {
        return profile_tip;
    }

    public void setProfile_tip(String profile_tip) {
        this.profile_tip = profile_tip;
    }

    public UserInfoData getProfile() {
        return profile;
    }

    public void setProfile(UserInfoData profile) {
        this.profile = profile;
    }

    public List<PhotoItemBean> getVideo() {
        return video;
    }

    public void setVideo(List<PhotoItemBean> video) {
        this.video = video;
    }

    public List<PhotoItemBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoItemBean> photo) {
        this.photo = photo;
    }

    public int getIs_invited() {
        return is_invited;
    }

    public void setIs_invited(int is_invited) {
        this.is_invited = is_invited;
    }

    public int getShow_profile_or_moment() {
        return show_profile_or_moment;
    }

    public void setShow_profile_or_moment(int show_profile_or_moment) {
        this.show_profile_or_moment = show_profile_or_moment;
    }

    public List<String> getMoment_list() {
        return moment_list;
    }

    public void setMoment_list(List<String> moment_list) {
        this.moment_list = moment_list;
    }
}
