/*
 * Maps a list of partner entries together with an int rec_num. Each entry keeps avatar, nick_name,
 * profit, type and user_id as text.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerData implements Serializable {
    private List<ListBean> list;
    /**
     * Separate from the list. Nothing here keeps it equal to list.size(), so a rec_num of 5 can
     * arrive with a list of 3 entries.
     */
    private int rec_num;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getRec_num() {
        return rec_num;
    }

    public void setRec_num(int rec_num) {
        this.rec_num = rec_num;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String avatar;
        /**
         * The key is nick_name with an underscore, unlike nickname in the other records, so the
         * accessor names must keep that form.
         */
        private String nick_name;
        /**
         * Text even when numeric, such as "12.50", so summing profits needs parsing, and parsing
         * fails on null.
         */
        private String profit;
        private String type;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
