/*
 * Formats doubles to two decimal places with half-up rounding, either fixed or with trailing zeros
 * removed.
 */
package com.zenviren.network.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class NumberFormat {

    /**
     * 保留两位小数，如 20 -> "20.00"，35.456 -> "35.46"
     */
    public static String dTs(double d) {
        // Building the BigDecimal from String.valueOf uses the shortest decimal text. So 2.675
        // rounds to 2.68 rather than following its slightly lower binary value.
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 最多两位小数并去掉末尾的 0，如 20.0 -> "20"，4.50 -> "4.5"
     */
    public static String dTs2(double d) {
        BigDecimal v = new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // stripTrailingZeros turns 100.00 into 1E+2 with scale -1, and setScale(0) makes that 100
        // again before printing.
        return v.scale() < 0 ? v.setScale(0).toPlainString() : v.toPlainString();
    }
}
