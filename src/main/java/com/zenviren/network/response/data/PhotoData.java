/*
 * Collects profile media from a JSON response. An avatar, a photo list and a main video arrive as
 * PhotoItemBean values. A voice string comes with its int duration, and a tip string comes with a
 * 0/1 display switch. Jackson binds each key to the setter of the same name and skips unknown
 * keys.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.PhotoItemBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PhotoData implements Serializable {
    private PhotoItemBean avatar;
    private List<PhotoItemBean> photo_list;
    private PhotoItemBean main_video;
    private String voice;
    /**
     * voice and voice_duration are set independently, so a duration of 0 can arrive alongside a
     * non-null voice string.
     */
    private int voice_duration;//声音时长
    private String profile_tip;//语音说明
    /**
     * The switch is a plain int, so values other than 0 or 1 pass through unchecked, and a missing
     * key reads as 0.
     */
    private int show_profile_tip;//是否展示补充个人资料按钮 0 不展示 1 展示

    public PhotoItemBean getMain_video() {
        return main_video;
    }

    public void setMain_video(PhotoItemBean main_video) {
        this.main_video = main_video;
    }

    public PhotoItemBean getAvatar() {
        return avatar;
    }

    public void setAvatar(PhotoItemBean avatar) {
        this.avatar = avatar;
    }

    public List<PhotoItemBean> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(List<PhotoItemBean> photo_list) {
        this.photo_list = photo_list;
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

    public String getProfile_tip() {
        return profile_tip;
    }

    public void setProfile_tip(String profile_tip) {
        this.profile_tip = profile_tip;
    }

    public int getShow_profile_tip() {
        return show_profile_tip;
    }

    public void setShow_profile_tip(int show_profile_tip) {
        this.show_profile_tip = show_profile_tip;
    }

}
