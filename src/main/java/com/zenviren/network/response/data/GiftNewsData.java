/*
 * Wraps only a news list of DongTaiData, the element type GiftClazzListData also carries. A
 * missing news key leaves the list null.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GiftNewsData implements Serializable {
    private List<DongTaiData> news;

    public List<DongTaiData> getNews() {
        return news;
    }

    public void setNews(List<DongTaiData> news) {
        this.news = news;
    }
}
