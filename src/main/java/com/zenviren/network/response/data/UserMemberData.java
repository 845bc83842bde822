/*
 * Holds a JSON response with three parts: a list of ChargeBean entries, a list of rule strings,
 * and a UserBean with a close_time string and a level. Jackson fills each nested class from its
 * object and ignores undeclared keys at every level.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserMemberData implements Serializable {
    /**
     * Null when the key is absent. Otherwise it is the list Jackson created, shared with every
     * caller of getCharge.
     */
    private List<ChargeBean> charge;
    private List<String> rule;
    private UserBean user;

    public List<ChargeBean> getCharge() {
        return charge;
    }

    public void setCharge(List<ChargeBean> charge) {
        this.charge = charge;
    }

    public List<String> getRule() {
        return rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChargeBean implements Serializable {
        /**
         * cost, daily, discount and value are Strings, so any numbers in them stay as text and
         * must be parsed before arithmetic.
         */
        private String cost;
        private String daily;
        private String discount;
        /**
         * ChargeBean.level and UserBean.level are both ints that default to 0 when absent.
         */
        private int level;
        private String tips;
        private String title;
        private String type;
        private String value;
        /**
         * Exposed through isSelect/setSelect, which Jackson names select. A missing key leaves it
         * false.
         */
        private boolean select;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getDaily() {
            return daily;
        }

        public void setDaily(String daily) {
            this.daily = daily;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * The user field is null when the user key is missing, so check getUser() results before
     * calling getLevel or getClose_time.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserBean implements Serializable {
        /**
         * Kept as text, because no date parsing happens in this class.
         */
        private String close_time;
        private int level;

        public String getClose_time() {
            return close_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
