/*
 * Wraps a JSON list array whose elements Jackson binds as GirlBean. Each element takes every
 * property V3MallNearbyBean declares plus one extra string, tag_desc.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewGirlBean implements Serializable {
    private List<GirlBean> list;

    public List<GirlBean> getList() {
        return list;
    }

    public void setList(List<GirlBean> list) {
        this.list = list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GirlBean extends V3MallNearbyBean {
        /**
         * The only field added over V3MallNearbyBean; null when absent.
         */
        private String tag_desc;

        public String getTag_desc() {
            return tag_desc;
        }

        public void setTag_desc(String tag_desc) {
            this.tag_desc = tag_desc;
        }
    }
}
