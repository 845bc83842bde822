/*
 * Holds one gift response made of two separate lists of GiftBean (big and small), a list of
 * TipBean, a list of DongTaiData news items and one slogen string. Jackson fills the fields
 * through the setters and skips any key it does not know.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.network.response.bean.TipBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

//礼物类目列表
@JsonIgnoreProperties(ignoreUnknown = true)
public class GiftClazzListData implements Serializable {
    /**
     * big and small share the element type, so only the JSON key decides which list an item lands
     * in. A missing key leaves that list null rather than empty.
     */
    private List<GiftBean> big;
    private List<TipBean> tip;
    /**
     * Uses the same DongTaiData element type as GiftNewsData, so one news item decodes alike in
     * both responses.
     */
    private List<DongTaiData> news;
    private List<GiftBean> small;
    private String slogen;

    public List<GiftBean> getSmall() {
        return small;
    }

    public void setSmall(List<GiftBean> small) {
        this.small = small;
    }

    public List<GiftBean> getBig() {
        return big;
    }

    public void setBig(List<GiftBean> big) {
        this.big = big;
    }

    public String getSlogen() {
        return slogen;
    }

    public void setSlogen(String slogen) {
        this.slogen = slogen;
    }

    public List<DongTaiData> getNews() {
        return news;
    }

    public void setNews(List<DongTaiData> news) {
        this.news = news;
    }

    public List<TipBean> getTip() {
        return tip;
    }

    public void setTip(List<TipBean> tip) {
        this.tip = tip;
    }
}
