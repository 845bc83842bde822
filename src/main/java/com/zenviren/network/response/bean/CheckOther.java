/*
 * Jackson data holder with three string properties, link, title and type, each null when absent
 * from the JSON.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Ignoring unknown properties lets extra JSON keys through without breaking the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckOther implements Serializable {
    private String link;
    private String title;
    private String type;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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
}
