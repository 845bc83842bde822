/*
 * Reports status bar and navigation bar heights by looking up the platform's own dimension
 * resources, and returns the display metrics of an activity's window. dimen is package-visible so
 * SystemUtil can reuse it.
 */
package com.zenviren.network.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 设备尺寸信息
 */
public class DeviceUtils {

    /**
     * 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    /**
     * 屏幕宽高
     */
    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 底部导航栏高度（像素）
     */
    public static int getNavigationBarHeight(Activity activity) {
        return dimen(activity, "navigation_bar_height");
    }

    static int dimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so a device without that resource reports a
        // height of 0 instead of throwing.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
