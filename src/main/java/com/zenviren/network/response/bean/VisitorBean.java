/*
 * Maps a JSON object with a level, a visitor_num count and a list of visitor entries, each bound
 * to the nested ListBean. Jackson creates one ListBean per array element through the setters and
 * skips unrecognised keys at both levels. Every class here is Serializable, so the parsed result
 * can be serialized as one graph.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VisitorBean implements Serializable {
    /**
     * Defaults to 0 when absent, and because the field is a primitive that cannot be told apart
     * from a real 0.
     */
    private int level;
    private List<ListBean> list;
    /**
     * Read straight from the JSON and never computed from list.size().
     */
    private int visitor_num;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getVisitor_num() {
        return visitor_num;
    }

    public void setVisitor_num(int visitor_num) {
        this.visitor_num = visitor_num;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private int age;
        private String avatar;
        private int gender;
        private String nickname;
        /**
         * A primitive int like age and gender, so a missing key reads as 0.
         */
        private int read;
        /**
         * The raw String from the response, and no date parsing happens here.
         */
        private String time;
        private String user_id;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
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

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
