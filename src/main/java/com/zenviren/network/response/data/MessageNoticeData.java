/*
 * Nests one BoxBean under the box key, holding a title and a show_notice int. Both levels skip
 * unknown keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageNoticeData implements Serializable {
    /**
     * Null when the response lacks a box key, so reading its title or show_notice needs a null
     * check first.
     */
    private BoxBean box;

    public BoxBean getBox() {
        return box;
    }

    public void setBox(BoxBean box) {
        this.box = box;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BoxBean implements Serializable {
        private String title;
        private int show_notice;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getShow_notice() {
            return show_notice;
        }

        public void setShow_notice(int show_notice) {
            this.show_notice = show_notice;
        }
    }
}
