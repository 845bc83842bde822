/*
 * Maps a wallet detail response onto a bean that Jackson fills through its setters. Property names
 * come from the accessor names, such as exchange_baoshi. JSON keys with no matching property are
 * skipped instead of failing the parse. The balances and rates are plain ints, and the nested
 * topAgentInfo object is bound into the static TopAgentInfoBean in the same way. Nothing here
 * computes or checks values; callers read the fields as received.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletDatailData
{
    /**
     * Any numeric key missing from the response leaves its field at the int default of 0, so a
     * zero balance and a missing one look the same.
     */
    private int baoshi;//宝石余量
    private int ddcoin;//dd币余量
    private int rmb;//	CNY币
    private int exchange_baoshi;//	可兑换的宝石
    private int agent_dodo_coin;//代理dodo兑换率
    private int agent_cny_coin;//代理rmb币兑换率
    /**
     * Stays null when the response has no topAgentInfo object, so check it for null before calling
     * its getters.
     */
    private TopAgentInfoBean topAgentInfo;
    public int getBaoshi() {
        return baoshi;
    }

    public void setBaoshi(int baoshi) {
        this.baoshi = baoshi;
    }

    public int getDdcoin() {
        return ddcoin;
    }

    public void setDdcoin(int ddcoin) {
        this.ddcoin = ddcoin;
    }

    public int getRmb() {
        return rmb;
    }

    public void setRmb(int rmb) {
        this.rmb = rmb;
    }

    public int getExchange_baoshi() {
        return exchange_baoshi;
    }

    public void setExchange_baoshi(int exchange_baoshi) {
        this.exchange_baoshi = exchange_baoshi;
    }

    public int getAgent_dodo_coin() {
        return agent_dodo_coin;
    }

    public void setAgent_dodo_coin(int agent_dodo_coin) {
        this.agent_dodo_coin = agent_dodo_coin;
    }

    public int getAgent_cny_coin() {
        return agent_cny_coin;
    }

    public void setAgent_cny_coin(int agent_cny_coin) {
        this.agent_cny_coin = agent_cny_coin;
    }

    public TopAgentInfoBean getTopAgentInfo() {
        return topAgentInfo;
    }

    public void setTopAgentInfo(TopAgentInfoBean topAgentInfo) {
        this.topAgentInfo = topAgentInfo;
    }
    /**
     * Static, so Jackson can build it without an outer WalletDatailData instance. It is
     * Serializable while the outer class is not, so only this part can be written out with Java
     * serialization on its own.
     */
    public static class TopAgentInfoBean implements java.io.Serializable {

        private String avatar;//	头像
        private int day_coin;//日收益
        private int dodo_id;//dodo ID
        /**
         * Kept as the raw string from the response; no date parsing happens here.
         */
        private String last_login_time;//	最后登录时间
        private String nickname;//昵称
        private String profession;//公司
        private int total_coin;//累计收益
        private int user_id;//	代理ID

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getDodo_id() {
            return dodo_id;
        }

        public void setDodo_id(int dodo_id) {
            this.dodo_id = dodo_id;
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

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public int getDay_coin() {
            return day_coin;
        }

        public void setDay_coin(int day_coin) {
            this.day_coin = day_coin;
        }

        public int getTotal_coin() {
            return total_coin;
        }

        public void setTotal_coin(int total_coin) {
            this.total_coin = total_coin;
        }


    }
}
