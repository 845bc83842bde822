/*
 * Holds location data parsed from a JSON response with Jackson, which binds each key to the getter
 * and setter pair of the same underscored name, such as city_id. Keys the class lacks are skipped
 * instead of failing the parse.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2RaderLocateData implements Serializable {
    private String area;
    private String city;
    private String city_id;
    /**
     * Kept as an int flag. When the key is absent it stays 0.
     */
    private int is_established;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public int getIs_established() {
        return is_established;
    }

    public void setIs_established(int is_established) {
        this.is_established = is_established;
    }
}
