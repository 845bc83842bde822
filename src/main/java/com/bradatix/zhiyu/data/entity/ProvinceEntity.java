/*
 * Two-level province and city model for a picker. getPickerViewText supplies each province's
 * label, and each province carries its own list of cities for the next level.
 */
package com.bradatix.zhiyu.data.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市数据（assets 里的 json）：[{"province":"","cities":[{"city":""}]}]
 */
public class ProvinceEntity implements IPickerViewData {
    private String province;
    private List<CitiesBean> cities;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    @Override
    public String getPickerViewText() {
        return province;
    }

    /**
     * Static nested class, so a JSON parser can build it without an outer instance. It holds only
     * the city name.
     */
    public static class CitiesBean {
        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
