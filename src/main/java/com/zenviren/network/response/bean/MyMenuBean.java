/*
 * Models a menu response in three parts: list, an array of arrays of ListBean entries; popup, a
 * list of show and url pairs; and top, a list of TopBean entries. Jackson builds each part through
 * the setters and creates the static nested classes through their implicit no-argument
 * constructors. Unknown keys are skipped at every level. Some numeric-looking values, new_msg_num
 * and num, arrive as strings next to int new_notice values.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyMenuBean implements Serializable {
    /**
     * Nested arrays. JSON [[a, b], [c]] gives list.size() == 2, list.get(0).size() == 2 and
     * list.get(1).size() == 1. A null inside the outer array becomes a null row.
     */
    private List<List<ListBean>> list;
    private List<PopupBean> popup;
    private List<TopBean> top;

    /**
     * Returns the stored nested list itself, so adding or removing rows through it changes this
     * bean.
     */
    public List<List<ListBean>> getList() {
        return list;
    }

    public void setList(List<List<ListBean>> list) {
        this.list = list;
    }

    public List<PopupBean> getPopup() {
        return popup;
    }

    public void setPopup(List<PopupBean> popup) {
        this.popup = popup;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public void setTop(List<TopBean> top) {
        this.top = top;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String extra;
        /**
         * A list of strings kept next to the single extra string; either one can be null on its
         * own.
         */
        private List<String> extra_avatar;
        private String extra_new;
        private String key;
        private String link;
        /**
         * Text, not a number: a value such as "12" must be parsed before comparing, and a missing
         * key gives null, not "0".
         */
        private String new_msg_num;
        private int new_notice;
        private String title;

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public List<String> getExtra_avatar() {
            return extra_avatar;
        }

        public void setExtra_avatar(List<String> extra_avatar) {
            this.extra_avatar = extra_avatar;
        }

        public String getExtra_new() {
            return extra_new;
        }

        public void setExtra_new(String extra_new) {
            this.extra_new = extra_new;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getNew_msg_num() {
            return new_msg_num;
        }

        public void setNew_msg_num(String new_msg_num) {
            this.new_msg_num = new_msg_num;
        }

        public int getNew_notice() {
            return new_notice;
        }

        public void setNew_notice(int new_notice) {
            this.new_notice = new_notice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PopupBean implements Serializable {
        /**
         * An int that is 0 when the key is absent; nothing in this class interprets it.
         */
        private int show;
        private String url;

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TopBean implements Serializable {
        private String key;
        /**
         * Same name and type as new_notice in ListBean, but the two classes share no supertype, so
         * code handling both must read each one separately.
         */
        private int new_notice;
        private String num;
        private String title;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getNew_notice() {
            return new_notice;
        }

        public void setNew_notice(int new_notice) {
            this.new_notice = new_notice;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
