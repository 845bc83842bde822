/*
 * Maps verification codes to a can-verify check and a label.
 */
package com.bradatix.zhiyu.util;

/**
 * 认证状态：-1 未认证，0 认证中，1 认证通过，2 认证不通过
 */
public class CommonUtils {

    /**
     * 未认证或认证不通过时才能去认证
     */
    public static boolean canIsVerity(int verifyCode) {
        return verifyCode == -1 || verifyCode == 2;
    }

    public static String getVerity(int verifyCode) {
        switch (verifyCode) {
            case 0:
                return "认证中";
            case 1:
                return "认证通过";
            case 2:
                return "认证不通过";
            // Any code other than 0, 1 or 2, not only -1, reads as 未认证.
            default:
                return "未认证";
        }
    }
}
