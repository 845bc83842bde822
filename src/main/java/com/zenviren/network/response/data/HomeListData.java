/*
 * Describes one list entry: the mall name, id and picture, a close_at long, the status,
 * show_reopen and signed_up ints, a girlmall_id and an expired_detail string. It also holds two
 * TotalBean blocks, one for today and one for total. HomeListParentData, InfiHomeDatas and
 * InviteCheckData each hold lists of this class, so renaming a key here changes all three
 * responses.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeListData implements Serializable {
    /**
     * today and total share the TotalBean type but are separate instances. Either one is null when
     * its key is absent.
     */
    private TotalBean today;
    private TotalBean total;
    private String mall;
    private String mall_id;
    private String mall_pic;
    private long close_at;
    private int status;
    private int show_reopen;
    /**
     * An int here but a String in GirlMallInfoData.
     */
    private int girlmall_id;
    private String expired_detail;
    private int signed_up;

    public String getExpired_detail() {
        return expired_detail;
    }

    public void setExpired_detail(String expired_detail) {
        this.expired_detail = expired_detail;
    }

    public int getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(int girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public String getMall() {
        return mall;
    }

    public void setMall(String mall) {
        this.mall = mall;
    }

    public long getClose_at() {
        return close_at;
    }

    public void setClose_at(long close_at) {
        this.close_at = close_at;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public TotalBean getToday() {
        return today;
    }

    public void setToday(TotalBean today) {
        this.today = today;
    }

    public String getMall_pic() {
        return mall_pic;
    }

    public void setMall_pic(String mall_pic) {
        this.mall_pic = mall_pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    /**
     * The signed_up accessors sit between this getter and its setter, but the pair still forms one
     * Jackson property named show_reopen.
     */
    public int getShow_reopen() {
        return show_reopen;
    }

    public int getSigned_up() {
        return signed_up;
    }

    public void setSigned_up(int signed_up) {
        this.signed_up = signed_up;
    }

    public void setShow_reopen(int show_reopen) {
        this.show_reopen = show_reopen;
    }

    /**
     * Holds three long counters. Unlike the enclosing class it has no ignoreUnknown annotation, so
     * whether unknown keys inside today or total are tolerated depends on the mapper's own
     * settings.
     */
    public static class TotalBean implements Serializable {
        private long like_num;
        private long received;
        private long sign_num;

        public long getLike_num() {
            return like_num;
        }

        public void setLike_num(long like_num) {
            this.like_num = like_num;
        }

        public long getReceived() {
            return received;
        }

        public void setReceived(long received) {
            this.received = received;
        }

        public long getSign_num() {
            return sign_num;
        }

        public void setSign_num(long sign_num) {
            this.sign_num = sign_num;
        }
    }
}
