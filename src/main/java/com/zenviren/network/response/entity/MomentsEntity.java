/*
 * Binds the v_link and v_poster strings of a moments item through Jackson and skips unknown keys.
 * Both fields stay null when absent, and the class is Serializable so it can be passed whole.
 */
package com.zenviren.network.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MomentsEntity implements Serializable {
    private String v_link;
    private String v_poster;

    public String getV_link() {
        return v_link;
    }

    public void setV_link(String v_link) {
        this.v_link = v_link;
    }

    public String getV_poster() {
        return v_poster;
    }

    public void setV_poster(String v_poster) {
        this.v_poster = v_poster;
    }
}
