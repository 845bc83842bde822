/*
 * Holds one gift category: its gift_type_name, a gift_tip and the list of V2GiftEntity items in
 * it. Jackson binds these and skips other keys.
 */
package com.zenviren.network.response.bean;

import com.zenviren.network.response.entity.V2GiftEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2GiftBean implements Serializable {
    private String gift_type_name;
    private String gift_tip;
    /**
     * Null if gift_list is absent, and each element is built as a V2GiftEntity object.
     */
    private List<V2GiftEntity> gift_list;

    public List<V2GiftEntity> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<V2GiftEntity> gift_list) {
        this.gift_list = gift_list;
    }

    public String getGift_type_name() {
        return gift_type_name;
    }

    public void setGift_type_name(String gift_type_name) {
        this.gift_type_name = gift_type_name;
    }

    public String getGift_tip() {
        return gift_tip;
    }

    public void setGift_tip(String gift_tip) {
        this.gift_tip = gift_tip;
    }
}
