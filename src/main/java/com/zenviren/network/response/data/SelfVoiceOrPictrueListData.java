/*
 * Wraps a single list key from a JSON response. Each element becomes a ListBean holding a content
 * string, an id and three integer values. Jackson fills both levels through setters and skips
 * unrecognised keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelfVoiceOrPictrueListData implements Serializable {
    /**
     * Null if the response lacks list, but an empty JSON array gives an empty list, so callers may
     * need to handle both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String content;
        /**
         * content_type, duration and verified are primitive ints that read 0 when an element omits
         * them.
         */
        private int content_type;
        private int duration;
        private String id;
        private int verified;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getVerified() {
            return verified;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }
    }
}
