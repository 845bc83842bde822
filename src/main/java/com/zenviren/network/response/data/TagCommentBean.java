/*
 * Holds two string lists, comment and intro, read from JSON by Jackson. Each stays null when its
 * key is missing, and the setters keep the exact list reference they are given.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TagCommentBean implements Serializable {
    private List<String> comment;
    private List<String> intro;

    public List<String> getComment() {
        return comment;
    }

    public void setComment(List<String> comment) {
        this.comment = comment;
    }

    public List<String> getIntro() {
        return intro;
    }

    public void setIntro(List<String> intro) {
        this.intro = intro;
    }
}
