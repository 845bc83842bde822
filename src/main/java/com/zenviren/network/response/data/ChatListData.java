/*
 * Maps a chat list response, a list of ChatBean entries plus a new_friends_num counter, and
 * ignores other keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zenviren.network.response.bean.ChatBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatListData implements Serializable {
    private List<ChatBean> list;
    /**
     * A primitive int read directly from the JSON, so an absent key gives 0.
     */
    private int new_friends_num;

    public List<ChatBean> getList() {
        return list;
    }

    public void setList(List<ChatBean> list) {
        this.list = list;
    }

    public int getNew_friends_num() {
        return new_friends_num;
    }

    public void setNew_friends_num(int new_friends_num) {
        this.new_friends_num = new_friends_num;
    }
}
