/*
 * Wraps a single list of RankSignupBean decoded from the "list" key; the field stays null rather
 * than empty when the key is absent.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.RankSignupBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RankSignupData implements Serializable {

    private List<RankSignupBean> list;

    public List<RankSignupBean> getList() {
        return list;
    }

    public void setList(List<RankSignupBean> list) {
        this.list = list;
    }
}
