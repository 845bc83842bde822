/*
 * Base for the app's dialogs. The constructor resolves the hosting Activity, then a subclass calls
 * initDialog, which sets the layout, binds views, runs injection and wires events. The dialog is
 * shown at the end of initDialog only when setShow(true) came first. The shown subclasses call the
 * window sizing helpers in their constructors, before initDialog. Clicks from eventClick are
 * throttled and delivered on the main thread.
 */
package com.bradatix.zhiyu.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bradatix.zhiyu.R;
import com.jakewharton.rxbinding.view.RxView;
import com.zenviren.network.util.ToastSimple;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 弹框基类：子类在构造里先调 super(context, theme)，再调 initDialog()
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Holds the Activity found by unwrapping the constructor's context. It is null when no
     * Activity sits in the wrapper chain, for example when an application context is passed.
     */
    protected Activity mContext;

    Unbinder unbinder;

    /**
     * 弹框里发起的请求
     */
    public Subscription subscription;

    /**
     * 为 true 时 initDialog 结束后直接显示
     */
    private boolean isShow = false;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = findActivity(context);
    }

    /**
     * Follows getBaseContext links until it meets an Activity, so a themed wrapper around an
     * Activity resolves to that Activity. The loop stops at the first context that is not a
     * ContextWrapper and returns null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 获取资源ID
     */
    protected abstract int getContentViewId();

    /**
     * 注入依赖关系
     */
    protected abstract void injectDagger();

    /**
     * 初始化布局
     */
    protected abstract void initViewsAndEvents();

    /**
     * 布局、绑定、注入、初始化，顺序不能变
     */
    protected void initDialog() {
        setContentView(getContentViewId());
        // Binding looks views up in the window's decor view, so setContentView must run first.
        // initViewsAndEvents relies on the fields bound here.
        unbinder = ButterKnife.bind(this);
        injectDagger();
        initViewsAndEvents();
        // isShow is read only at this point, so setShow affects a dialog only if it is called
        // before initDialog runs.
        if (isShow) {
            show();
        }
    }

    /**
     * 显示中才关闭
     */
    public void close() {
        // With this guard, close does nothing on a dialog that is hidden or was never shown.
        if (isShowing()) {
            dismiss();
        }
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * 全屏
     */
    protected void initSetMATCHMATCH() {
        Window window = getWindow();
        // Clearing the decor padding lets the content reach the window edges once the size is set
        // to match parent.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The attributes object is edited and then written back, so the window applies the new
        // size.
        window.setAttributes(params);
    }

    /**
     * 宽度铺满，从底部弹出
     */
    protected void initSetMATCHWRAP() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom gravity with wrap height anchors the dialog to the bottom of the screen, and the
        // window animation style is set along with it.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialogWindowAnim2);
    }

    //-----------------------------------RxJava----------------------

    public Observable<Void> eventClick(View v) {
        // throttleFirst passes the first click and drops any others in the next 1000 ms, so taps
        // at 0 ms and 300 ms fire once. Events are observed on the main thread so subscribers can
        // change views.
        return RxView.clicks(v)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    //-----------------------------------Activity screen----------------------

    public void startActivity(Class<?> clz) {
        Intent intent = new Intent(mContext, clz);
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // starting another one. The start goes through the host Activity found at construction.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(intent);
    }

    //-----------------------------------ToastSimple----------------------

    public void showMessage(String msg, double seconds) {
        ToastSimple.show(msg, seconds);
    }

    public void showMessage2(String msg) {
        ToastSimple.show2(msg);
    }
}
