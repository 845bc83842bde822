/*
 * Maps one page of a list response: an is_end integer and a list of entries whose properties all
 * come from WalletDatailData.TopAgentInfoBean.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentListData implements Serializable {
    private int is_end;
    private List<ListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Adds no members, so it binds exactly the properties its parent declares.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean extends WalletDatailData.TopAgentInfoBean {
    }
}
