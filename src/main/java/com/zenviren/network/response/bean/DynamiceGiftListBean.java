/*
 * Jackson payload that pairs a list of entries with two integer totals, total_coin and total_num.
 * Each entry holds avatar, icon, nickname and tip strings, and unknown keys are ignored in the
 * outer and nested class alike.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamiceGiftListBean implements Serializable {
    /**
     * Stays null when the JSON omits list, so callers must check it before iterating.
     */
    private List<ListBean> list;
    /**
     * Absent totals default to 0; a JSON number beyond int range makes Jackson fail the parse.
     */
    private int total_coin;
    private int total_num;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * Static nested so Jackson can instantiate it without an outer instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String avatar;
        private String icon;
        private String nickname;
        private String tip;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
