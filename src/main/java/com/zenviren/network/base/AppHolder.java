/*
 * Holds one process-wide Application and debug flag in static fields; they read as null and false
 * until init runs, and each later init call overwrites both.
 */
package com.zenviren.network.base;

import android.app.Application;

/**
 * 网络库持有的全局 Application 与调试开关；由应用的 Application.onCreate 调用 init 设置。
 */
public class AppHolder {
    private static Application sApp;
    private static boolean sDebug;

    public static void init(Application app, boolean debug) {
        sApp = app;
        sDebug = debug;
    }

    public static Application app() {
        return sApp;
    }

    public static boolean isDebug() {
        return sDebug;
    }
}
