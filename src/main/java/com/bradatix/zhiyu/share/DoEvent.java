/*
 * Holds plain event objects, each a public-field carrier filled by one constructor call: a chosen
 * city, a city and district id pair, and a page number for refreshing the mall list.
 */
package com.bradatix.zhiyu.share;

import com.bradatix.zhiyu.data.CityData;

public class DoEvent {

    //=====================  选择城市
    public static class SelectCity {

        public CityData item;

        public SelectCity(CityData item) {
            this.item = item;
        }
    }

    //=====================  选择城市的区域
    public static class SelectCityArea{
        public String city_id;
        public String district_id;

        public SelectCityArea(String city_id, String district_id) {
            this.city_id = city_id;
            this.district_id = district_id;
        }
    }

    //=====================  找大商场刷新数据
    public static class SelectBuildMall {
        public int pageInt;

        public SelectBuildMall(int pageInt) {
            this.pageInt = pageInt;
        }
    }
}
