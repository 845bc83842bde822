package com.hyphenate.easeui.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot location through AMap: {@link #getLonLat} locates once and hands the result (which
 * carries an error code on failure) to the listener.
 */
public class MapUtils {
    private AMapLocationClient locationClient;

    public interface LonLatListener {
        void getLonLat(AMapLocation aMapLocation);
    }

    public void getLonLat(Context context, final LonLatListener listener) {
        stop();
        final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                stop();
                if (listener != null) {
                    listener.getLonLat(aMapLocation);
                }
            }
        });
        locationClient = client;
        client.startLocation();
    }

    private void stop() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
