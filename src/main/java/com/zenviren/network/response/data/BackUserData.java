/*
 * Wraps a single JSON key, list, holding BackUser entries. The list is null when the key is absent
 * and empty for [].
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BackUserData implements Serializable {
    private List<BackUser> list;

    public List<BackUser> getList() {
        return list;
    }

    public void setList(List<BackUser> list) {
        this.list = list;
    }
}
