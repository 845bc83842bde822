/*
 * Holds a tips string, a total_coin value and a list of gift entries, reusing
 * HomeGiftInfoBean.CoinBean and HomeGiftInfoBean.MeetWayGiftBean.ListBean so that both responses
 * share those shapes. Jackson skips keys not declared here, and absent ones stay null.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeGiftInfoBean2 implements Serializable {
    private String tips;
    private HomeGiftInfoBean.CoinBean total_coin;
    /**
     * A missing list key leaves null, not an empty list.
     */
    private List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> list;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public HomeGiftInfoBean.CoinBean getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(HomeGiftInfoBean.CoinBean total_coin) {
        this.total_coin = total_coin;
    }

    public List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> getList() {
        return list;
    }

    public void setList(List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> list) {
        this.list = list;
    }
}
