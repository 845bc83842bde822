/*
 * Keeps one shared Handler on the main looper. runOnUiThread runs work on the main thread and
 * posts it only when called from another thread.
 */
package com.bradatix.zhiyu.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class MainLooper extends Handler {

    private static final MainLooper instance = new MainLooper();

    private MainLooper() {
        super(Looper.getMainLooper());
    }

    public static MainLooper getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        // When already on the main thread, the runnable runs synchronously and has finished before
        // this call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
