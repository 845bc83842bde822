/*
 * Pairs two income amounts, rmb and dong, both kept as strings exactly as the response sends them.
 * Undeclared keys are skipped and absent ones stay null.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IncomeBean implements Serializable {
    private String rmb;
    private String dong;

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getDong() {
        return dong;
    }

    public void setDong(String dong) {
        this.dong = dong;
    }
}
