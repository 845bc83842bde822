/*
 * Returns the status bar height in pixels through DeviceUtils.dimen, giving 0 when the platform
 * lacks that resource.
 */
package com.zenviren.network.util;

import android.app.Activity;

/**
 * 系统相关
 */
public class SystemUtil {

    /**
     * 状态栏高度（像素）
     */
    public static int getStatusHeight(Activity activity) {
        return DeviceUtils.dimen(activity, "status_bar_height");
    }
}
