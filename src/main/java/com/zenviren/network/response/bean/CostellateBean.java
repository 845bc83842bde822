/*
 * Wraps a list of Costellate entries, each holding a user's id, xingzuo, nickname, avatar and
 * login_time as strings. Jackson fills the outer list through setList and builds each element
 * through the nested setters.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CostellateBean implements Serializable {
    /**
     * Null when the response has no list key, which callers must tell apart from an empty list.
     */
    private List<Costellate> list;

    public List<Costellate> getList() {
        return list;
    }

    public void setList(List<Costellate> list) {
        this.list = list;
    }

    /**
     * Unlike its outer class it has no ignoreUnknown annotation, so whether extra keys inside an
     * element are tolerated depends on the mapper's own settings.
     */
    public static class Costellate implements Serializable {
        private String user_id;
        private String xingzuo;
        private String nickname;
        private String avatar;
        private String login_time;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getXingzuo() {
            return xingzuo;
        }

        public void setXingzuo(String xingzuo) {
            this.xingzuo = xingzuo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLogin_time() {
            return login_time;
        }

        public void setLogin_time(String login_time) {
            this.login_time = login_time;
        }
    }
}
