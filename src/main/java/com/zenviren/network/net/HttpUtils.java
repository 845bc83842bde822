/*
 * Both checks read the active network from ConnectivityManager and report false when the service
 * is missing, there is no active network, or it is not connected.
 */
package com.zenviren.network.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class HttpUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前是否为 WiFi 连接
     */
    public static boolean isWiFi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only the active network counts, so a WiFi connection that is not the active network
        // returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
