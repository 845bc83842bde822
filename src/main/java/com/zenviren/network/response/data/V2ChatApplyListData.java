/*
 * Wraps the "list" key of a response as a list of V2ChatApplyListBean; the reference is null, not
 * an empty list, when the key is missing.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.V2ChatApplyListBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2ChatApplyListData implements Serializable {

    private List<V2ChatApplyListBean> list;

    public List<V2ChatApplyListBean> getList() {
        return list;
    }

    public void setList(List<V2ChatApplyListBean> list) {
        this.list = list;
    }
}
