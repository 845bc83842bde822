/*
 * Describes one item as Jackson reads it: the strings content, duration, id, poster, status, title
 * and type, plus an int verified. OffiSelfBean holds two of these.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PhotoItemBean implements Serializable {
    private String content;
    /**
     * A String, so a numeric duration arrives as text and must be parsed before any arithmetic.
     */
    private String duration;
    private String id;
    private String poster;
    /**
     * status and type are free strings; nothing in this class limits them to a set of values.
     */
    private String status;
    private String title;
    private String type;
    /**
     * Unlike status, verified is an int, and it stays 0 when the key is missing.
     */
    private int verified;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
