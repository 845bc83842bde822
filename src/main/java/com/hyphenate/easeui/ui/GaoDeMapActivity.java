package com.hyphenate.easeui.ui;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * AMap helpers of the location screens.
 */
public class GaoDeMapActivity extends EaseBaseActivity {

    /** The search-service point of a map point; null for null. */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }
}
