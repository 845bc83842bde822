/*
 * Holds update information from a JSON response: a description, a link, a version string and two
 * ints, force and update. Each is mapped by Jackson from the key of the same name, and other keys
 * are ignored.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateData implements Serializable {
    private String desc;
    /**
     * force and update are primitive ints, so an omitted key leaves 0, which cannot be told apart
     * from a sent 0.
     */
    private int force;
    private String link;
    private int update;
    private String version;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
