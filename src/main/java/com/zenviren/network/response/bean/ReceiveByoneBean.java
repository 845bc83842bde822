/*
 * Holds an int all_fetched and a gift list whose elements Jackson binds as GiftBean, skipping
 * unknown keys.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceiveByoneBean implements Serializable {
    /**
     * A missing key leaves 0, which looks the same as an explicit 0.
     */
    private int all_fetched;
    /**
     * Null when the key is absent, and an empty list when the array is empty.
     */
    private List<GiftBean> gift;

    public int getAll_fetched() {
        return all_fetched;
    }

    public void setAll_fetched(int all_fetched) {
        this.all_fetched = all_fetched;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }
}
