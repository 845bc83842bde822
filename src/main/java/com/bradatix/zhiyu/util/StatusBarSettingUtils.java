/*
 * On KitKat and later, makes the status bar translucent. On every version, sizes and shows a
 * placeholder view at the status bar's height so content starts below it.
 */
package com.bradatix.zhiyu.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 透明状态栏：页面内容顶到状态栏下，由 statusBarView 占住状态栏的高度
 */
public class StatusBarSettingUtils {

    public static void setStatusBar(Activity activity, View statusBarView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // statusBarView must already have layout params. The placeholder is sized and shown even
        // below KitKat.
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = getStatusBarHeight(activity);
        statusBarView.setLayoutParams(params);
        statusBarView.setVisibility(View.VISIBLE);
    }

    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform dimen status_bar_height; if the resource is not found, the height is
        // 0.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
