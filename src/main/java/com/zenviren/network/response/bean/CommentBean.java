/*
 * Jackson data holder with a comment text, a float star value and a list of tag strings. Absent
 * fields give null, or 0.0 for star.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentBean implements Serializable {
    private String comment;
    private float star;
    /**
     * Null, not an empty list, when the JSON has no tags key.
     */
    private List<String> tags;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
