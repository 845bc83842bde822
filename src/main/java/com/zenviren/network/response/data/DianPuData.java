/*
 * Maps a JSON object with title, address, city, telephones, catName2 and coverUrl strings,
 * avgPrice and rating doubles, and a geoPoint object. The geoPoint object binds to the nested
 * GeoPointBean, which holds lat and lon. Each key comes from its accessor name, so getCatName2
 * binds "catName2", and unknown keys are skipped at both levels.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DianPuData implements Serializable {
    private String address;
    /**
     * Both doubles default to 0.0 when absent, so a 0.0 rating cannot be told apart from a missing
     * one.
     */
    private double avgPrice;
    private String catName2;
    private String city;
    private String coverUrl;
    /**
     * Null if the JSON has no geoPoint key, so check it before reading coordinates.
     */
    private GeoPointBean geoPoint;
    private double rating;
    /**
     * A single String for telephones, and any splitting into separate numbers is left to the
     * caller.
     */
    private String telephones;
    private String title;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getCatName2() {
        return catName2;
    }

    public void setCatName2(String catName2) {
        this.catName2 = catName2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public GeoPointBean getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(GeoPointBean geoPoint) {
        this.geoPoint = geoPoint;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getTelephones() {
        return telephones;
    }

    public void setTelephones(String telephones) {
        this.telephones = telephones;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GeoPointBean implements Serializable {
        /**
         * Coordinates are Strings, so map or distance code must parse them, for example
         * Double.parseDouble("31.23") gives 31.23.
         */
        private String lat;
        private String lon;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
