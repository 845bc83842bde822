/*
 * Holds the V2GiftBean list from the "list" key of a response, with unknown keys skipped and the
 * field left null when the key is absent.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.V2GiftBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2GiftData implements Serializable {

    private List<V2GiftBean> list;

    public List<V2GiftBean> getList() {
        return list;
    }

    public void setList(List<V2GiftBean> list) {
        this.list = list;
    }
}
