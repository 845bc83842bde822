/*
 * Holds a check result code and two coin amounts from one response, set by Jackson through the
 * setters.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckVideoData implements Serializable {
    private int check_result;
    /**
     * cost_coin and remain_coin are Strings, not ints, so they may be null and must be parsed
     * before any arithmetic.
     */
    private String cost_coin;
    private String remain_coin;

    public int getCheck_result() {
        return check_result;
    }

    public void setCheck_result(int check_result) {
        this.check_result = check_result;
    }

    public String getCost_coin() {
        return cost_coin;
    }

    public void setCost_coin(String cost_coin) {
        this.cost_coin = cost_coin;
    }

    public String getRemain_coin() {
        return remain_coin;
    }

    public void setRemain_coin(String remain_coin) {
        this.remain_coin = remain_coin;
    }
}
