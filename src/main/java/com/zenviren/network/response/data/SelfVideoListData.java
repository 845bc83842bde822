/*
 * Splits a video list response into two lists with different element types: certain holds
 * OffiSelfBean and diy holds PhotoItemBean. Jackson fills each from the key matching its setter,
 * and either list is null when its key is absent.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.OffiSelfBean;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelfVideoListData implements Serializable{
    /**
     * 官方发布的视频列表	certain	List<OffiSelfBean>
     * 用户自己上传的视频列表	diy	List<PhotoItemBean>
     */
    private List<OffiSelfBean> certain;

    private List<PhotoItemBean> diy;

    public List<OffiSelfBean> getCertain() {
        return certain;
    }

    public void setCertain(List<OffiSelfBean> certain) {
        this.certain = certain;
    }

    public List<PhotoItemBean> getDiy() {
        return diy;
    }

    public void setDiy(List<PhotoItemBean> diy) {
        this.diy = diy;
    }
}
