/*
 * Process-wide singleton list of open activities, kept in insertion order, with every method
 * synchronized on the instance. Each finish method removes the entries it handles and calls
 * finish() only on activities that are not already finishing, so finishing an activity twice does
 * no harm.
 */
package com.zenviren.network.manage;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity 栈管理：记录打开的 Activity，便于按类或全部关闭。
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager get() {
        return INSTANCE;
    }

    /**
     * 添加 Activity 到栈
     */
    public synchronized void addActivity(Activity activity) {
        // contains() turns a repeated add of the same instance into a no-op, so each activity is
        // listed at most once.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 从栈中移除并结束指定的 Activity
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的所有 Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator keeps the loop valid while the list shrinks.
                it.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public synchronized void finishAllActivity() {
        // Loops over a snapshot, then clears the live list in one step.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 从 activity 启动 cls，然后结束栈中其余所有 Activity（包括 activity 自己）
     */
    public synchronized void finishAllToActivity(Activity activity, Class<?> cls) {
        // The intent is sent before the list is cleared, and the new activity is not yet in the
        // list, so finishAllActivity does not finish it.
        activity.startActivity(new Intent(activity, cls));
        finishAllActivity();
    }
}
