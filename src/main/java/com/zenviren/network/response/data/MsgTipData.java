/*
 * Carries a message-tip response: four MsgTipBean entries under fixed keys, a query-time string, a
 * ShowTipBean and an int total. Jackson binds each one from the key matching its setter name. The
 * four beans are separate fields rather than a list. A category key from the server that has no
 * field and setter pair here is skipped by ignoreUnknown.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.MsgTipBean;
import com.zenviren.network.response.bean.ShowTipBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MsgTipData implements Serializable {
    private MsgTipBean sys;
    private MsgTipBean girlmall;
    private MsgTipBean invite;
    private MsgTipBean meet;
    /**
     * last_query_time is kept as the raw string from the response; nothing here parses it.
     */
    private String last_query_time;
    /***
     * {"has_new": 0("0:无小红点 1:有小红点"),
     *  "has_new_type": 1(含义：0:系统消息红点 2:商城红点 3:邀约红点 4:见面送礼红点 6:不显示),
     *  "img_url": "https://xxxx.oss-cn-hangzhou.aliyuncs.comxxxx.xxx"}
     */
    private ShowTipBean show_tip;
    /**
     * total_has_new is read as sent, not computed from the four beans, so it can disagree with
     * them.
     */
    private int total_has_new;


    public MsgTipBean getSys() {
        return sys;
    }

    public void setSys(MsgTipBean sys) {
        this.sys = sys;
    }

    public MsgTipBean getGirlmall() {
        return girlmall;
    }

    public void setGirlmall(MsgTipBean girlmall) {
        this.girlmall = girlmall;
    }

    public MsgTipBean getInvite() {
        return invite;
    }

    public void setInvite(MsgTipBean invite) {
        this.invite = invite;
    }

    public MsgTipBean getMeet() {
        return meet;
    }

    public void setMeet(MsgTipBean meet) {
        this.meet = meet;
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
}
