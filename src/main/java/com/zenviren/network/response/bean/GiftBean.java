/*
 * Jackson data holder for one item. It has string fields such as id, name, gift_name, gift_type,
 * the two icons and expire_detail, integer fields coin, fetched and num, and a boolean selected;
 * unknown keys are ignored.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GiftBean implements Serializable {
    private String big_icon;
    /**
     * Primitive ints, so an absent coin or num reads as 0 rather than null.
     */
    private int coin;
    private String expire_detail;
    /**
     * An int, not a boolean, so whatever integer the JSON carries is kept as is; absent means 0.
     */
    private int fetched;
    private String gift_name;
    private String gift_type;
    private String icon;
    private String id;
    private String meet_way;
    private String name;
    private int num;
    /**
     * Filled from JSON when the key is present and also settable by callers; Jackson takes the
     * property name selected from isSelected and setSelected.
     */
    private boolean selected;

    public String getBig_icon() {
        return big_icon;
    }

    public void setBig_icon(String big_icon) {
        this.big_icon = big_icon;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getExpire_detail() {
        return expire_detail;
    }

    public void setExpire_detail(String expire_detail) {
        this.expire_detail = expire_detail;
    }

    public int getFetched() {
        return fetched;
    }

    public void setFetched(int fetched) {
        this.fetched = fetched;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_type() {
        return gift_type;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeet_way() {
        return meet_way;
    }

    public void setMeet_way(String meet_way) {
        this.meet_way = meet_way;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
