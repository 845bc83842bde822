/*
 * Holds a parsed JSON response with two parts: meet_way_gift, a list of groups that each carry a
 * key, title, words, an int unlocked and their own list of items, and total_coin, an object
 * holding one int baoshi. Jackson builds every level through the public no-argument constructors
 * and the setters, whose names after "set" match the snake_case JSON keys. The nested classes are
 * static, so Jackson can create them without an outer instance. Every level skips JSON keys it has
 * no setter for.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Skipping unknown keys does not cover known keys with bad values: text such as "abc" sent for an
 * int field still makes parsing throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeGiftInfoBean implements Serializable {
    /**
     * Stays null when the response has no meet_way_gift key, while an empty JSON array gives an
     * empty list, so callers must handle both cases before iterating.
     */
    private List<MeetWayGiftBean> meet_way_gift;
    private CoinBean total_coin;

    public List<MeetWayGiftBean> getMeet_way_gift() {
        return meet_way_gift;
    }

    public void setMeet_way_gift(List<MeetWayGiftBean> meet_way_gift) {
        this.meet_way_gift = meet_way_gift;
    }

    public CoinBean getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(CoinBean total_coin) {
        this.total_coin = total_coin;
    }

    /**
     * total_coin must arrive as an object such as {"baoshi": 12}; a bare number under that key
     * does not bind, because CoinBean has no constructor that takes a single value.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CoinBean implements Serializable {
        private int baoshi;

        public int getBaoshi() {
            return baoshi;
        }

        public void setBaoshi(int baoshi) {
            this.baoshi = baoshi;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MeetWayGiftBean implements Serializable {
        private String key;
        private String title;
        /**
         * A missing unlocked key leaves 0, which looks the same as an explicit 0 from the server.
         */
        private int unlocked;
        private String words;
        private List<ListBean> list;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUnlocked() {
            return unlocked;
        }

        public void setUnlocked(int unlocked) {
            this.unlocked = unlocked;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ListBean implements Serializable {
            private String big_icon;
            private int coin;
            private String icon;
            private String id;
            private String name;
            /**
             * Public and without accessors, so under Jackson's default visibility a select key
             * would bind here directly. It is false when absent, and any code holding the item can
             * change it in place.
             */
            public boolean select;

            public String getBig_icon() {
                return big_icon;
            }

            public void setBig_icon(String big_icon) {
                this.big_icon = big_icon;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
