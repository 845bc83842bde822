/*
 * Wraps a list of HomeListData together with gm_count, gm_max and a gm_detail string. The class
 * does not compare gm_count with gm_max or with the list size; all three values stay as the
 * response sent them.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeListParentData implements Serializable {
    private List<HomeListData> list;
    private int gm_count;
    private int gm_max;
    private String gm_detail;

    public List<HomeListData> getList() {
        return list;
    }

    public void setList(List<HomeListData> list) {
        this.list = list;
    }

    public int getGm_count() {
        return gm_count;
    }

    public void setGm_count(int gm_count) {
        this.gm_count = gm_count;
    }

    public int getGm_max() {
        return gm_max;
    }

    public void setGm_max(int gm_max) {
        this.gm_max = gm_max;
    }

    public String getGm_detail() {
        return gm_detail;
    }

    public void setGm_detail(String gm_detail) {
        this.gm_detail = gm_detail;
    }
}
