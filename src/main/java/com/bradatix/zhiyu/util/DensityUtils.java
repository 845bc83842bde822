/*
 * Converts dp to pixels, adding 0.5 to round: 10dp at density 2.625 gives 26.
 */
package com.bradatix.zhiyu.util;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
