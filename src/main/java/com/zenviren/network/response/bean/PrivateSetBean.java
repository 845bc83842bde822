/*
 * Holds two on/off switches, rank_status and giftwall_status, as ints. Unlike the other beans here
 * it is not Serializable, and absent keys leave both at 0, the closed state.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrivateSetBean {
    private int rank_status;//0关闭懂她值排名，1开启懂她值排名
    private int giftwall_status;//0关闭礼物墙排名，1开启礼物墙排名

    public int getGiftwall_status() {
        return giftwall_status;
    }

    public void setGiftwall_status(int giftwall_status) {
        this.giftwall_status = giftwall_status;
    }

    public int getRank_status() {
        return rank_status;
    }

    public void setRank_status(int rank_status) {
        this.rank_status = rank_status;
    }
}
