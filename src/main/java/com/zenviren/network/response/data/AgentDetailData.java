/*
 * Carries one detail response as a flat bean of profile strings and int coin and brokerage
 * counters, which Jackson fills by setter name and callers read through the getters. The counters
 * come as day_* fields next to my_*_brokerage fields, total_my_* fields in coin and brokerage
 * pairs, and two next*Brokerage fields. No arithmetic is done here, and an absent counter reads as
 * 0. It does not implement Serializable, so an instance cannot be written with Java serialization.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentDetailData {
    private String easemob_username;
    /**
     * user_id is an int here, while V3MallNearbyBean keeps its user_id as a String, so values from
     * the two beans need converting before they are compared.
     */
    private int user_id;
    private int dodo_id;
    private String nickname;
    private String avatar;
    private String profession;
    /**
     * phone is a String, so characters such as a leading zero or a plus sign are kept as sent.
     */
    private String phone;
    private String level_name;
    /**
     * last_login_time is the raw string from the response; nothing in this class parses it.
     */
    private String last_login_time;
    /**
     * Counters are int. A JSON number outside the int range makes Jackson fail the parse instead
     * of wrapping the value.
     */
    private int total_coin;
    private int day_coin;
    /**
     * Each day_*_coin field sits next to a my_*_brokerage field. The bean stores both as sent and
     * does not derive one from the other.
     */
    private int day_server_coin;
    private int my_server_brokerage;
    private int day_recharge_coin;
    private int my_recharge_brokerage;
    private int day_invite_coin;
    private int my_invite_brokerage;

    /**
     * The totals are separate keys in coin and brokerage pairs, not sums computed here from the
     * daily fields above.
     */
    private int total_my_server_coin;
    private int total_my_server_brokerage;
    private int total_my_recharge_coin;
    private int total_my_recharge_brokerage;
    private int total_my_invite_coin;
    private int total_my_invite_brokerage;

    /**
     * These two fields are camelCase, so Jackson binds them to the keys nextTotalBrokerage and
     * dayNextTotalBrokerage. A response using snake_case names for them would be skipped as
     * unknown and leave both at 0.
     */
    private int nextTotalBrokerage;
    private int dayNextTotalBrokerage;

    public String getEasemob_username() {
        return easemob_username;
    }

    public void setEasemob_username(String easemob_username) {
        this.easemob_username = easemob_username;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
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

    public int getDay_server_coin() {
        return day_server_coin;
    }

    public void setDay_server_coin(int day_server_coin) {
        this.day_server_coin = day_server_coin;
    }

    public int getMy_server_brokerage() {
        return my_server_brokerage;
    }

    public void setMy_server_brokerage(int my_server_brokerage) {
        this.my_server_brokerage = my_server_brokerage;
    }

    public int getDay_recharge_coin() {
        return day_recharge_coin;
    }

    public void setDay_recharge_coin(int day_recharge_coin) {
        this.day_recharge_coin = day_recharge_coin;
    }

    public int getMy_recharge_brokerage() {
        return my_recharge_brokerage;
    }

    public void setMy_recharge_brokerage(int my_recharge_brokerage) {
        this.my_recharge_brokerage = my_recharge_brokerage;
    }

    public int getDay_invite_coin() {
        return day_invite_coin;
    }

    public void setDay_invite_coin(int day_invite_coin) {
        this.day_invite_coin = day_invite_coin;
    }

    public int getMy_invite_brokerage() {
        return my_invite_brokerage;
    }

    public void setMy_invite_brokerage(int my_invite_brokerage) {
        this.my_invite_brokerage = my_invite_brokerage;
    }

    public int getTotal_my_server_coin() {
        return total_my_server_coin;
    }

    public void setTotal_my_server_coin(int total_my_server_coin) {
        this.total_my_server_coin = total_my_server_coin;
    }

    public int getTotal_my_server_brokerage() {
        return total_my_server_brokerage;
    }

    public void setTotal_my_server_brokerage(int total_my_server_brokerage) {
        this.total_my_server_brokerage = total_my_server_brokerage;
    }

    public int getTotal_my_recharge_coin() {
        return total_my_recharge_coin;
    }

    public void setTotal_my_recharge_coin(int total_my_recharge_coin) {
        this.total_my_recharge_coin = total_my_recharge_coin;
    }

    public int getTotal_my_recharge_brokerage() {
        return total_my_recharge_brokerage;
    }

    public void setTotal_my_recharge_brokerage(int total_my_recharge_brokerage) {
        this.total_my_recharge_brokerage = total_my_recharge_brokerage;
    }

    public int getTotal_my_invite_coin() {
        return total_my_invite_coin;
    }

    public void setTotal_my_invite_coin(int total_my_invite_coin) {
        this.total_my_invite_coin = total_my_invite_coin;
    }

    public int getTotal_my_invite_brokerage() {
        return total_my_invite_brokerage;
    }

    public void setTotal_my_invite_brokerage(int total_my_invite_brokerage) {
        this.total_my_invite_brokerage = total_my_invite_brokerage;
    }

    public int getDayNextTotalBrokerage() {
        return dayNextTotalBrokerage;
    }

    public void setDayNextTotalBrokerage(int dayNextTotalBrokerage) {
        this.dayNextTotalBrokerage = dayNextTotalBrokerage;
    }

    public int getNextTotalBrokerage() {
        return nextTotalBrokerage;
    }

    public void setNextTotalBrokerage(int nextTotalBrokerage) {
        this.nextTotalBrokerage = nextTotalBrokerage;
    }
}
