/*
 * Holds a short JSON record: an int has_new, plus msg_type and msg_type_name as strings. Jackson
 * binds these through the setters and skips unknown keys.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MsgTipBean implements Serializable {
    /**
     * A missing has_new key leaves 0, which looks the same as an explicit 0.
     */
    private int has_new;
    private String msg_type;
    private String msg_type_name;

    public int getHas_new() {
        return has_new;
    }

    public void setHas_new(int has_new) {
        this.has_new = has_new;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_type_name() {
        return msg_type_name;
    }

    public void setMsg_type_name(String msg_type_name) {
        this.msg_type_name = msg_type_name;
    }
}
