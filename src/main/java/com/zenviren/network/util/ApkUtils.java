/*
 * Reads the build channel from the running app's manifest meta-data and opens the system installer
 * for an APK file. getChannel takes its context from AppHolder.app(), while install uses the
 * caller's context. On Android 7.0 and above, that context's package must declare a FileProvider
 * with the matching authority, or getUriForFile throws IllegalArgumentException.
 */
package com.zenviren.network.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import com.zenviren.network.base.AppHolder;

import java.io.File;

/**
 * 安装包相关：渠道名与安装 APK
 */
public class ApkUtils {
    /**
     * 清单 application 下保存渠道名的 meta-data
     */
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    /**
     * Fallback returned when the meta-data value is missing or empty, or when the package lookup
     * fails.
     */
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * 渠道名，取自清单的 meta-data；没有时为 "official"，从不返回 null
     */
    public static String getChannel() {
        Context context = AppHolder.app();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // metaData is null when the application declares no meta-data at all. The value is
            // read as an Object because a numeric meta-data value comes back as a number, and
            // toString turns it into text.
            Object channel = meta == null ? null : meta.get(CHANNEL_KEY);
            if (channel != null && !channel.toString().isEmpty()) {
                return channel.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // 用默认渠道
        }
        return DEFAULT_CHANNEL;
    }

    /**
     * 打开系统安装界面安装 file；7.0 起通过 FileProvider（授权名为 包名 + ".fileprovider"）给出地址
     */
    public static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed when the context is not an Activity, such as the application context. Without it,
        // startActivity throws outside an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Lets the installer read the content URI. Without this grant the installer cannot
            // open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Before 7.0 a file URI may be handed to another app. From 7.0 on, doing so throws
            // FileUriExposedException.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
