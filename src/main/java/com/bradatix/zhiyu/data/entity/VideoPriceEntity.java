/*
 * One call price option for the picker. getPickerViewText shows the price text, while priceCount
 * holds the gems charged per minute, so the display string and the charged number stay separate.
 */
package com.bradatix.zhiyu.data.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 通话价格选项：price 为显示文字，priceCount 为每分钟宝石数
 */
public class VideoPriceEntity implements IPickerViewData {
    private String price;
    private int priceCount;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceCount() {
        return priceCount;
    }

    public void setPriceCount(int priceCount) {
        this.priceCount = priceCount;
    }

    @Override
    public String getPickerViewText() {
        return price;
    }
}
