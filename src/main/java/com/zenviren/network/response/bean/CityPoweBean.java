/*
 * Holds one city's entry: its id, name and poster string, an is_powered flag and a power_num
 * count. Jackson binds these and skips undeclared keys.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CityPoweBean implements Serializable {
    /**
     * city_id is a string even though it is an id, so ids compare as text.
     */
    private String city_id;
    private String city;
    private String poster;
    /**
     * Both counters are ints, so an absent is_powered or power_num reads as 0 rather than unknown.
     */
    private int is_powered;
    private int power_num;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public int getIs_powered() {
        return is_powered;
    }

    public void setIs_powered(int is_powered) {
        this.is_powered = is_powered;
    }

    public int getPower_num() {
        return power_num;
    }

    public void setPower_num(int power_num) {
        this.power_num = power_num;
    }
}
