/*
 * Returns drawable resource ids for tag backgrounds: one picked at random, or a fixed one for good
 * and bad tags.
 */
package com.bradatix.zhiyu.util;

import com.bradatix.zhiyu.R;

import java.util.Random;

/**
 * 印象标签的背景
 */
public class ColorUtils {

    private static final int[] PASSION_RES = {
            R.drawable.shape_radius8_f0a1e3,
            R.drawable.shape_radius8_65ccfc,
            R.drawable.shape_gradient_22f4da_83f1ff
    };

    private static final Random RANDOM = new Random();

    /**
     * 随机一个彩色背景
     */
    public static int getColorPassionRes() {
        // nextInt(3) gives 0 to 2, each equally likely, so repeated calls can repeat a background.
        return PASSION_RES[RANDOM.nextInt(PASSION_RES.length)];
    }

    /**
     * 好评标签背景
     */
    public static int getColoSelectRes() {
        return R.drawable.shape_radius8_65ccfc;
    }

    /**
     * 差评标签背景（灰色）
     */
    public static int getColoXiaojiRes() {
        return R.drawable.shape_gradient_adadad;
    }
}
