/*
 * Holds a rank response: int counters, a GiftBean list, a user id, a list of tip strings and a
 * SuccuessChanceBean, all set by Jackson from keys named after the setters. The spellings
 * like_availible and succuess_info are the key names themselves. Changing the spelling of those
 * setters would stop those keys from being read.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.network.response.bean.SuccuessChanceBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyRankData implements Serializable {
    /**
     * rank, total_coin, total_num and like_availible are primitives, so absent keys leave them at
     * 0 with no way to tell a missing value from zero.
     */
    private int rank;
    private int total_coin;
    private int total_num;
    private List<GiftBean> list;
    private String user_id;
    private int like_availible;
    /**
     * meet_gift_tip stays null when the key is absent, so iterate it only after a null check.
     */
    private List<String> meet_gift_tip;
    private SuccuessChanceBean succuess_info;


    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<GiftBean> getList() {
        return list;
    }

    public void setList(List<GiftBean> list) {
        this.list = list;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getLike_availible() {
        return like_availible;
    }

    public void setLike_availible(int like_availible) {
        this.like_availible = like_availible;
    }

    public List<String> getMeet_gift_tip() {
        return meet_gift_tip;
    }

    public void setMeet_gift_tip(List<String> meet_gift_tip) {
        this.meet_gift_tip = meet_gift_tip;
    }

    public SuccuessChanceBean getSuccuess_info() {
        return succuess_info;
    }

    public void setSuccuess_info(SuccuessChanceBean succuess_info) {
        this.succuess_info = succuess_info;
    }
}
