/*
 * Holds the figures of one girlmall record: incomes, pending amounts, counts, dong totals and an
 * expiry detail. Every value except has_unfetched is a string, so arithmetic or comparison needs
 * parsing first, and absent keys leave nulls. Jackson binds it with undeclared keys skipped, and
 * V2MallBean embeds it as girlmall_info.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GirlmallInfo implements Serializable {
    /**
     * Amounts are strings taken as sent, so no rounding or unit change happens in this class.
     */
    private String total_income;
    private String wait_fetch;
    private String wait_meet_num;
    /**
     * The only int here: a missing key gives 0, while missing string fields give null, so callers
     * test the two kinds differently.
     */
    private int has_unfetched;
    private String girlmall_id;
    private String expired_detail;
    private String total_dong;
    private String new_dong;
    private String wait_fetch_coin ;//等待提取的东币
    private String sign_num;//签到次数

    /**
     * The accessor order differs from the field order, which has no effect on Jackson, since
     * binding goes by property name.
     */
    public String getWait_fetch_coin() {
        return wait_fetch_coin;
    }

    public void setWait_fetch_coin(String wait_fetch_coin) {
        this.wait_fetch_coin = wait_fetch_coin;
    }

    public String getSign_num() {
        return sign_num;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }

    public String getNew_dong() {
        return new_dong;
    }

    public void setNew_dong(String new_dong) {
        this.new_dong = new_dong;
    }

    public String getTotal_dong() {
        return total_dong;
    }

    public void setTotal_dong(String total_dong) {
        this.total_dong = total_dong;
    }

    public String getExpired_detail() {
        return expired_detail;
    }

    public void setExpired_detail(String expired_detail) {
        this.expired_detail = expired_detail;
    }

    public String getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(String girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public int getHas_unfetched() {
        return has_unfetched;
    }

    public void setHas_unfetched(int has_unfetched) {
        this.has_unfetched = has_unfetched;
    }

    public String getWait_meet_num() {
        return wait_meet_num;
    }

    public void setWait_meet_num(String wait_meet_num) {
        this.wait_meet_num = wait_meet_num;
    }

    public String getWait_fetch() {
        return wait_fetch;
    }

    public void setWait_fetch(String wait_fetch) {
        this.wait_fetch = wait_fetch;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }
}
