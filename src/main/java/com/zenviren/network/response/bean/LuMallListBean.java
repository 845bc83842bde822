/*
 * Wraps a JSON object whose list array Jackson binds into ListBean elements, each parsed with
 * everything V2MallBean declares.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LuMallListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Adds nothing to V2MallBean; it only gives this response its own element type.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean extends V2MallBean {
    }
}
