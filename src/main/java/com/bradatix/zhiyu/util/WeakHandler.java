/*
 * Passes sending, posting and removal calls to an inner main-looper Handler, which reaches the
 * callback only through a WeakReference. The outer object holds the callback strongly, so messages
 * are delivered while this WeakHandler is reachable. Once the callback has been collected,
 * incoming messages are skipped without error.
 */
package com.bradatix.zhiyu.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler：消息队列只弱引用回调，页面关闭后不再被队列里的消息拖住。
 * 回调由本对象强引用，本对象随页面释放。
 */
public class WeakHandler {

    private final Handler.Callback mCallback;
    private final ExecHandler mExec;

    public WeakHandler(Handler.Callback callback) {
        mCallback = callback;
        mExec = new ExecHandler(new WeakReference<>(callback));
    }

    public final boolean sendEmptyMessage(int what) {
        return mExec.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mExec.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return mExec.postDelayed(r, delayMillis);
    }

    public final void removeMessages(int what) {
        mExec.removeMessages(what);
    }

    public final void removeCallbacksAndMessages(Object token) {
        mExec.removeCallbacksAndMessages(token);
    }

    /**
     * Static, so it holds no implicit reference to the outer WeakHandler.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback callback = mCallback.get();
            // Null once the callback has been garbage-collected; the message is then ignored.
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }
}
