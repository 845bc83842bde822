/*
 * Holds one flat record: a gift's icon and name, a coin amount with its coin_type, a slogan, a
 * close_at long, a status and a girlmall_id. Jackson fills them from matching keys and skips
 * unknown ones.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeBeginData implements Serializable {
    private String gift_icon;
    /**
     * The amount and its kind come from two keys of different types. A missing coin stays null,
     * while a missing coin_type reads as 0.
     */
    private String coin;
    private int coin_type;
    private String gift_name;
    private String slogan;
    /**
     * close_at is a long and girlmall_id is an int, the same types as the same-named fields in
     * HomeListData.
     */
    private long close_at;
    private int status;
    private int girlmall_id;

    public int getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(int girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(int coin_type) {
        this.coin_type = coin_type;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public long getClose_at() {
        return close_at;
    }

    public void setClose_at(long close_at) {
        this.close_at = close_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
