/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel: 3 dp at density 1.5
 * gives 5.
 */
package com.zenviren.network.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DrawUtil {

    public static int dipToPix(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
