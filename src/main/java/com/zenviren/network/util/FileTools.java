/*
 * Measures and clears the app's internal and external cache directories and reports file sizes.
 * size walks a directory tree recursively and sums file lengths, counting null or missing paths as
 * 0. getTotalCacheSize passes that sum to formatSize. cleanCacheData removes everything under each
 * cache directory, depth first, and leaves the directories themselves.
 */
package com.zenviren.network.util;

import android.content.Context;

import com.zenviren.network.base.AppHolder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文件大小与应用缓存
 */
public class FileTools {

    /**
     * 文件或目录的大小，单位 MB
     */
    public static double getFileSize(File file) {
        // Converts bytes to MB, so 3145728 bytes gives 3.0.
        return size(file) / 1024.0 / 1024.0;
    }

    /**
     * 内部与外部缓存目录的总大小，如 "0.00KB"、"1.25MB"
     */
    public static String getTotalCacheSize() {
        Context context = AppHolder.app();
        // getExternalCacheDir can return null when external storage is unavailable, and size then
        // counts it as 0.
        return formatSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    /**
     * 清空内部与外部缓存目录（目录本身保留）
     */
    public static void cleanCacheData() {
        Context context = AppHolder.app();
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error or missing permission, and such a directory
        // counts as 0.
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory. A
            // failed delete is not reported.
            deleteChildren(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Starts in KB, so anything below 1 KB still shows as KB; for example, 512 bytes is
        // 0.50KB. Each step divides by 1024 until the value is below 1024 or the unit reaches TB.
        // So 1310720 bytes is 1280 KB, which becomes 1.25MB.
        double value = bytes / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // new BigDecimal(double) keeps the exact binary value of the double before rounding to two
        // places, half up.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
