/*
 * Pairs an int has_pub with a list of plain strings. has_pub reads as 0 and list as null when
 * their keys are absent.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MomentData implements Serializable {
    private int has_pub;
    /**
     * Entries are kept as the strings sent, in response order.
     */
    private List<String> list;

    public int getHas_pub() {
        return has_pub;
    }

    public void setHas_pub(int has_pub) {
        this.has_pub = has_pub;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
