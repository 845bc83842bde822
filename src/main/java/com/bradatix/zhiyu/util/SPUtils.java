/*
 * Wraps one private SharedPreferences file in a lazily built singleton that stores string and
 * boolean settings. getInstance rebuilds the wrapper whenever BaseApp.getInstance returns an
 * object other than the one it was built with, so reads and writes go through the current
 * Application's preferences.
 */
package com.bradatix.zhiyu.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradatix.zhiyu.base.BaseApp;

/**
 * 本地开关和缓存（app_lock、highest_vip、mine_menu 等）
 */
public class SPUtils {

    private static volatile SPUtils instance;

    private final Context context;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    /**
     * 应用重建后跟随新的 Application
     */
    public static synchronized SPUtils getInstance() {
        // Identity comparison: a new Application object produces a fresh wrapper, and the old
        // wrapper is dropped.
        if (instance == null || instance.context != BaseApp.getInstance()) {
            instance = new SPUtils(BaseApp.getInstance());
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates the in-memory preferences at once, so a later getString sees the value,
        // and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
