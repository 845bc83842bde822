/*
 * Holds a like count, a list of likers that reuses MomentDetailBean.LikeListBean, and a new_num
 * value. Jackson binds them and skips other keys.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamiceLikeBean implements Serializable{
    /**
     * new_num is a string while like_num is an int, so the new count must be parsed before it can
     * be compared with like_num.
     */
    private String new_num;
    private int like_num;
    private List<MomentDetailBean.LikeListBean> like_list;

    public String getNew_num() {
        return new_num;
    }

    public void setNew_num(String new_num) {
        this.new_num = new_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public List<MomentDetailBean.LikeListBean> getLike_list() {
        return like_list;
    }

    public void setLike_list(List<MomentDetailBean.LikeListBean> like_list) {
        this.like_list = like_list;
    }
}
