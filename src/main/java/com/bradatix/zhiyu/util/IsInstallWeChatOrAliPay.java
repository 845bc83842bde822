/*
 * Two checks before paying: one looks up a package by name, the other asks whether any activity
 * handles a URI scheme.
 */
package com.bradatix.zhiyu.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 支付前检查是否装了微信/支付宝
 */
public class IsInstallWeChatOrAliPay {

    public static boolean isWeixinAvilible(Context context) {
        try {
            // Flags 0 asks only for basic info; a missing package throws and yields false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
