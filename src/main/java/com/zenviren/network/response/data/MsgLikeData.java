/*
 * Holds one counter row with key, title, an int num and a text new_num.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MsgLikeData implements Serializable {
    private String key;
    /**
     * Text, unlike num, so arithmetic needs Integer.parseInt first, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private String new_num;
    private int num;
    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNew_num() {
        return new_num;
    }

    public void setNew_num(String new_num) {
        this.new_num = new_num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
