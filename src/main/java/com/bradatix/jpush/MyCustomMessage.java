/*
 * Holds a custom push payload that JpushReceiver fills with fastjson: msg_type selects the action,
 * and show_reddot gates the red-dot event for type 10000.
 */
package com.bradatix.jpush;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCustomMessage implements Serializable {
    private int msg_type;
    private int show_reddot;//1：显示红点。

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getShow_reddot() {
        return show_reddot;
    }

    public void setShow_reddot(int show_reddot) {
        this.show_reddot = show_reddot;
    }
}
