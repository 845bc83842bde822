/*
 * Maps a JSON object for a city, with an id and a list of districts, and also serves as an item
 * for the pickerview library's picker. The picker calls getPickerViewText to label each entry.
 * Districts are bound to the nested DistrictBean, each with its own id and name.
 */
package com.zenviren.network.response.data;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressData implements Serializable, IPickerViewData {
    private String city;
    private List<DistrictBean> district;
    private String id;

    /**
     * The picker shows the city name, so a null city gives the picker null text.
     */
    @Override
    public String getPickerViewText() {
        return city;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<DistrictBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<DistrictBean> district) {
        this.district = district;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DistrictBean implements Serializable {
        /**
         * Typed as String like the outer id, so numeric use needs parsing.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
