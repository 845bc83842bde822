/*
 * String attribute keys for a message card. DianPuChatRow reads DIANPUMSG as a boolean flag, and
 * TITLE, ADDRESS, AVGPRICE and IMAGEURLS as strings.
 */
package com.hyphenate.easeui.widget;

public class DianPuCostant {

    public static final String DIANPUMSG = "dianpumsg";
    public static final String AVGPRICE = "avgPrice";
    public static final String GEOPOINT_LAT = "geoPoint_lat";
    public static final String GEOPOINT_LON = "geoPoint_lon";
    public static final String TELEPHONES = "telephones";
    /**
     * The constant is named IMAGEURLS but holds the key "coverUrl".
     */
    public static final String IMAGEURLS = "coverUrl";
    public static final String TITLE = "title";
    public static final String ADDRESS = "address";
    public static final String CITY = "city";
    public static final String CATNAME2 = "catName2";
    public static final String RATING = "rating";
}
