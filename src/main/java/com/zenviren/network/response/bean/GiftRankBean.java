/*
 * Jackson payload that combines a list of user entries with a my_info object carrying one integer
 * rank. Each nested class ignores unknown keys on its own.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GiftRankBean implements Serializable {
    private List<ListBean> list;
    /**
     * Null when my_info is absent, so getRank() on it needs a null check first.
     */
    private MyInfoBean my_info;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public MyInfoBean getMy_info() {
        return my_info;
    }

    public void setMy_info(MyInfoBean my_info) {
        this.my_info = my_info;
    }

    /**
     * Static nested classes let Jackson create them without a GiftRankBean instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        /**
         * age is read as a String, while gender is an int that defaults to 0 when absent.
         */
        private String age;
        private String avatar;
        private int gender;
        private String nickname;
        /**
         * A String field, so a numeric user id in the JSON is stored as text.
         */
        private String user_id;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MyInfoBean implements Serializable {
        /**
         * A missing rank reads as 0.
         */
        private int rank;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
