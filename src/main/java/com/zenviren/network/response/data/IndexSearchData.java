/*
 * Maps a list of search results whose entries add nothing to V3MallNearbyBean, so each entry
 * carries exactly the properties that base type declares.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zenviren.network.response.bean.V3MallNearbyBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IndexSearchData implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Its own annotation makes Jackson skip unknown keys for each entry.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean extends V3MallNearbyBean {
    }
}
