/*
 * Pairs two PhotoItemBean objects, official and self, with a title string, all read by Jackson
 * from one JSON object.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OffiSelfBean implements Serializable {
    private PhotoItemBean official;
    /**
     * official and self can each be null on their own when their key is missing, so check each one
     * before reading its fields.
     */
    private PhotoItemBean self;
    private String title;

    public PhotoItemBean getOfficial() {
        return official;
    }

    public void setOfficial(PhotoItemBean official) {
        this.official = official;
    }

    public PhotoItemBean getSelf() {
        return self;
    }

    public void setSelf(PhotoItemBean self) {
        this.self = self;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
