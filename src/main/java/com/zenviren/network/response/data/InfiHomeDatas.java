/*
 * Pairs an is_show int flag and a jump_view string with a list of HomeListData and a meet_time
 * string. Nothing ties the flag to the list, so a list may arrive even when is_show is 0. Absent
 * keys leave null or 0.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InfiHomeDatas implements Serializable {
    private int is_show;
    private String jump_view;
    private List<HomeListData> list;
    private String meet_time;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<HomeListData> getList() {
        return list;
    }

    public void setList(List<HomeListData> list) {
        this.list = list;
    }

    public String getMeet_time() {
        return meet_time;
    }

    public void setMeet_time(String meet_time) {
        this.meet_time = meet_time;
    }

    public String getJump_view() {
        return jump_view;
    }

    public void setJump_view(String jump_view) {
        this.jump_view = jump_view;
    }
}
