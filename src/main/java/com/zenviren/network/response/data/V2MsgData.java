/*
 * Carries a message response whose MsgTipBean entries arrive as one list. Alongside it come a
 * query-time string, a ShowTipBean, an int total and a list of V2BannerBean. Jackson binds each
 * key to the matching setter, and toString renders all five fields as one string.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.MsgTipBean;
import com.zenviren.network.response.bean.ShowTipBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2MsgData implements Serializable {

    private List<MsgTipBean> list;
    private String last_query_time;
    private ShowTipBean show_tip;//{"has_new": 0("0:无小红点 1:有小红点"), "has_new_type": 1(含义：0:系统消息红点 2:商城红点 3:邀约红点 4:见面送礼红点 6:不显示), "img_url": "https://xxxx.oss-cn-hangzhou.aliyuncs.comxxxx.xxx"}
    private int total_has_new;
    /**
     * V2BannerBean is used without an import, so it resolves to a type in this same package.
     */
    private List<V2BannerBean> banner;

    public List<MsgTipBean> getList() {
        return list;
    }

    public void setList(List<MsgTipBean> list) {
        this.list = list;
    }

    public String getLast_query_time() {
        return last_query_time;
    }

    public void setLast_query_time(String last_query_time) {
        this.last_query_time = last_query_time;
    }

    public ShowTipBean getShow_tip() {
        return show_tip;
    }

    public void setShow_tip(ShowTipBean show_tip) {
        this.show_tip = show_tip;
    }

    public int getTotal_has_new() {
        return total_has_new;
    }

    public void setTotal_has_new(int total_has_new) {
        this.total_has_new = total_has_new;
    }

    public List<V2BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<V2BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * toString builds its text by string concatenation. Lists and beans print through their own
     * toString, null fields print as "null", and only last_query_time is wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "V2MsgData{" +
                "list=" + list +
                ", last_query_time='" + last_query_time + '\'' +
                ", show_tip=" + show_tip +
                ", total_has_new=" + total_has_new +
                ", banner=" + banner +
                '}';
    }
}
