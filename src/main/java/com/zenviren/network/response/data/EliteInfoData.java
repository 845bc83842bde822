/*
 * Maps a JSON object of four integers, audio, photo, profile and video, each bound through its
 * setter, and ignores unknown keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EliteInfoData implements Serializable {
    /**
     * All four default to 0 when their key is missing, so a 0 cannot be told apart from an absent
     * value.
     */
    private int audio;
    private int photo;
    private int profile;
    private int video;

    public int getAudio() {
        return audio;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public int getProfile() {
        return profile;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }
}
