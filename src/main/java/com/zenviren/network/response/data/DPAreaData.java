/*
 * Maps a named node with a list of ChildrenBean entries, binding the name and children keys and
 * ignoring the rest.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zenviren.network.response.bean.ChildrenBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DPAreaData implements Serializable {
    /**
     * Null rather than empty when the JSON has no children key.
     */
    private List<ChildrenBean> children;
    private String name;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
