/*
 * City entry read with Jackson, which skips unknown JSON keys, and used as an index entity. The
 * index field is the city name, and the pinyin is stored next to it.
 */
package com.bradatix.zhiyu.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bradatix.zhiyu.widget.keywordview.IndexableEntity;

import java.io.Serializable;

/**
 * 城市列表（assets/cities.json），按城市名索引
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityData implements Serializable, IndexableEntity {
    private String city;
    private String pinyin;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * The index getter and setter both use the city field, so setFieldIndexBy overwrites the city
     * name itself.
     */
    @Override
    public String getFieldIndexBy() {
        return city;
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        this.city = indexByField;
    }

    /**
     * Pinyin set by the indexing side goes into the same pinyin field that JSON fills.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
