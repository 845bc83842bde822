/*
 * Wraps the comment_list of a response, reusing MomentDetailBean.CommentListBean as the element
 * type so that comments bind to the same shape as in that bean. The list stays null if the key is
 * absent.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamiceCommentBean implements Serializable {
    private List<MomentDetailBean.CommentListBean> comment_list;

    public List<MomentDetailBean.CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<MomentDetailBean.CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }
}
