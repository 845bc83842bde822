// Stand-in for the AMap location SDK: com.amap.api.location.AMapLocationClient. No location source is reachable here, so
// every startLocation answers once, on the main thread, with no fix: error code ERROR_CODE_FAILURE_NOWIFIANDAP.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Always answers once with a no-fix error in this stub and ignores setLocationOption, unlike
     * the SDK, which locates the device.
     */
    public void startLocation() {
        started = true;
        main.post(() -> {
            AMapLocationListener l = listener;
            if (started && l != null) {
                AMapLocation location = new AMapLocation("lbs");
                location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
                location.setErrorInfo("定位失败，没有GPS、WiFi或基站信息可用");
                l.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
