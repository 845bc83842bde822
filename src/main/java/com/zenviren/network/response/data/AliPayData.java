/*
 * Holds an account string and two double ratios from one response, set by Jackson through the
 * setters. An absent ratio reads as 0.0 and an absent account as null.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AliPayData implements Serializable {
    /**
     * The ratios are doubles, so amounts computed from them are binary fractions and may need
     * rounding before they are shown.
     */
    private double withdraw_ratio;
    private String alipay_account;
    private double cash_withdraw_ratio;

    public double getCash_withdraw_ratio() {
        return cash_withdraw_ratio;
    }

    public void setCash_withdraw_ratio(double cash_withdraw_ratio) {
        this.cash_withdraw_ratio = cash_withdraw_ratio;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public double getWithdraw_ratio() {
        return withdraw_ratio;
    }

    public void setWithdraw_ratio(double withdraw_ratio) {
        this.withdraw_ratio = withdraw_ratio;
    }
}
