/*
 * Wraps a list of V2MallBean decoded from the "list" key; a response without that key leaves
 * getList returning null.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.V2MallBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2MallListData implements Serializable {

    private List<V2MallBean> list;

    public List<V2MallBean> getList() {
        return list;
    }

    public void setList(List<V2MallBean> list) {
        this.list = list;
    }
}
