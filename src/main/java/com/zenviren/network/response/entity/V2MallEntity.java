/*
 * Holds one mall entry read from JSON: an id, a name and a poster string. All are bound by their
 * underscored key names, and unknown keys are ignored during parsing.
 */
package com.zenviren.network.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2MallEntity implements Serializable {
    /**
     * Kept as a string. Jackson also accepts a JSON number for this key and stores its text.
     */
    private String mall_id;
    private String mall_name;
    private String mall_poster;

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getMall_poster() {
        return mall_poster;
    }

    public void setMall_poster(String mall_poster) {
        this.mall_poster = mall_poster;
    }
}
