/*
 * Maps two lists from one response, all_channels and my_channels, whose entries both hold an int
 * id and a title. The two entry types are distinct classes with the same shape. An entry from one
 * list cannot be added to the other without building a new object, for example by copying id and
 * title across.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyChannelsData implements Serializable {
    /**
     * Null when all_channels is absent. The getter returns this same list, not a copy.
     */
    private List<AllChannelsBean> all_channels;
    private List<MyChannelsBean> my_channels;

    public List<AllChannelsBean> getAll_channels() {
        return all_channels;
    }

    public void setAll_channels(List<AllChannelsBean> all_channels) {
        this.all_channels = all_channels;
    }

    public List<MyChannelsBean> getMy_channels() {
        return my_channels;
    }

    public void setMy_channels(List<MyChannelsBean> my_channels) {
        this.my_channels = my_channels;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AllChannelsBean implements Serializable {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MyChannelsBean implements Serializable {
        /**
         * A missing id reads as 0 here, as in AllChannelsBean, so matching the two lists by id
         * treats absent ids as equal.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
