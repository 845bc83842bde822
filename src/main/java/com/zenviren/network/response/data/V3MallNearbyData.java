/*
 * Holds a nearby-mall response: a background poster string, an offset_id string and a list of
 * V3MallNearbyBean. Jackson binds each from the key matching its setter, and absent keys leave the
 * fields null.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.V3MallNearbyBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V3MallNearbyData implements Serializable {

    private String bg_poster;
    /**
     * offset_id is kept as the raw string from the response; nothing here parses or compares it.
     */
    private String offset_id;
    private List<V3MallNearbyBean> list;

    public List<V3MallNearbyBean> getList() {
        return list;
    }

    public void setList(List<V3MallNearbyBean> list) {
        this.list = list;
    }

    public String getOffset_id() {
        return offset_id;
    }

    public void setOffset_id(String offset_id) {
        this.offset_id = offset_id;
    }

    public String getBg_poster() {
        return bg_poster;
    }

    public void setBg_poster(String bg_poster) {
        this.bg_poster = bg_poster;
    }
}
