/*
 * Maps a JSON object holding a titled list of gift entries plus a total count, and the nested
 * ListBean describes each entry. Jackson fills both levels through their setters and skips unknown
 * keys. Both classes are Serializable, so the whole object graph can be serialized together.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SendGiftBean implements Serializable {
    /**
     * Stays null when the key is absent, so callers must check it before iterating.
     */
    private List<ListBean> list;
    private String title;
    /**
     * Defaults to 0 when missing, and it is never derived from list.size().
     */
    private int total_num;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String gift_name;
        private String icon;
        private int num;

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
