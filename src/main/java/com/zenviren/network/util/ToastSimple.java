/*
 * All text toasts go through the private show. It returns early on empty text, reposts itself to
 * the main looper when called on another thread, then cancels the toast held in sToast and stores
 * and shows a new one. The public variants only fill in the seconds and the gravity, with -1
 * meaning default. makeText builds a custom-view toast outside this shared state.
 */
package com.zenviren.network.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zenviren.network.base.AppHolder;

/**
 * Toast 工具：可在任意线程调用，新的提示会替换还在显示的旧提示。
 * Toast 只有长短两种时长，3 秒及以上用 LENGTH_LONG，其余用 LENGTH_SHORT。
 */
public class ToastSimple {
    /**
     * Handler on the main looper, used to repost calls made from other threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only read and written on the main thread, because show reposts itself before touching it.
     */
    private static Toast sToast;

    /**
     * 默认位置、短时长
     */
    public static void show2(String msg) {
        // 2 seconds is below 3, so this maps to LENGTH_SHORT.
        show(msg, 2, -1);
    }

    /**
     * 默认位置，按秒数选时长
     */
    public static void show(String msg, double seconds) {
        show(msg, seconds, -1);
    }

    /**
     * 指定位置（Gravity），短时长
     */
    public static void show3(String msg, int gravity) {
        show(msg, 2, gravity);
    }

    /**
     * 自定义视图的 Toast，由调用方 show()
     */
    public static Toast makeText(int gravity, double seconds, View view) {
        Toast toast = new Toast(AppHolder.app());
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
        // This toast is not stored in sToast, so a later text toast does not cancel it.
        toast.setDuration(duration(seconds));
        return toast;
    }

    private static int duration(double seconds) {
        return seconds >= 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    private static void show(final String msg, final double seconds, final int gravity) {
        // Null or empty text shows nothing and leaves any current toast in place.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposts the same arguments. The recursive call then runs on the main thread and
            // passes this check.
            MAIN.post(() -> show(msg, seconds, gravity));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(AppHolder.app(), msg, duration(seconds));
        // -1 keeps the system's default placement.
        if (gravity != -1) {
            sToast.setGravity(gravity, 0, 0);
        }
        sToast.show();
    }
}
