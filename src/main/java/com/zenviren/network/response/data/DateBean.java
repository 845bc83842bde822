/*
 * Pairs a date string with a selecter flag and ignores unknown keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DateBean implements Serializable {
    private String date;
    private boolean selecter;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Jackson names the property after this is-prefixed getter, so the JSON key is "selecter", and
     * the flag defaults to false.
     */
    public boolean isSelecter() {
        return selecter;
    }

    public void setSelecter(boolean selecter) {
        this.selecter = selecter;
    }
}
