/*
 * Adapts an RxJava Subscriber into callbacks for one of three listener types, showing a progress
 * dialog from onStart when asked and dismissing it on completion or error. Each constructor stores
 * exactly one listener, so the null checks below decide which one is notified. onNext unwraps
 * BaseResponse items: a ret of 0 hands getData() to the listener, while any other ret shows
 * getRes_info() as a toast and either calls onFail or, for one result code, posts an ExitToLogin
 * event. The dialog is the shared DialogManager.INSTANCE, not an object owned by this subscriber.
 */
package com.zenviren.network.net;

import android.content.Context;
import android.util.Log;

import com.zenviren.network.manage.DialogManager;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.ToastSimple;
import com.orhanobut.logger.Logger;

import de.greenrobot.event.EventBus;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> {
    //成功回调
    private HttpOnNextListener mSubscriberOnNextListener;
    /**
     * Unlike the plain listener, this one also receives onFail and onError.
     */
    private HttpOnNextListener2 mSubscriberOnNextListener2;
    /**
     * The only listener told about onCompleted; it also gets onNext and onError.
     */
    private HttpOnNextListener3 mSubscriberOnNextListener3;
    /**
     * 上下文
     */
    private Context mContext;
    private boolean isShowDialog = false;

    public ProgressSubscriber(HttpOnNextListener2 onNextListener, Context context, boolean isShowDialog) {
        this.mSubscriberOnNextListener2 = onNextListener;
        this.mContext = context;
        this.isShowDialog = isShowDialog;
    }

    public ProgressSubscriber(HttpOnNextListener3 onNextListener, Context context, boolean isShowDialog) {
        this.mSubscriberOnNextListener3 = onNextListener;
        this.mContext = context;
        this.isShowDialog = isShowDialog;
    }

    public ProgressSubscriber(HttpOnNextListener onNextListener, Context context, boolean isShowDialog) {
        this.mSubscriberOnNextListener = onNextListener;
        this.mContext = context;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onCompleted() {
        // Dismissed before any callback runs, so the dialog is closed before the listener sees
        // completion.
        DialogManager.INSTANCE.dismiss();
        if (mSubscriberOnNextListener3 != null) {
            mSubscriberOnNextListener3.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        DialogManager.INSTANCE.dismiss();
        e.printStackTrace();

        // The converted throwable is only logged; listeners receive the original e.
        ExceptionHandle.ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
        Logger.d("code: " + responseThrowable.code + "  message:" + responseThrowable.message);
        Log.e("error", "  message:" + responseThrowable.message);

        if (mSubscriberOnNextListener2 != null) {
            mSubscriberOnNextListener2.onError(e);
        }

        if (mSubscriberOnNextListener3 != null) {
            mSubscriberOnNextListener3.onError(e);
        }
    }

    @Override
    public void onStart() {
        // Needs both the flag and a context, since showProgressDialog takes the context.
        if (isShowDialog && mContext != null) {
            //显示进度条
            DialogManager.INSTANCE.showProgressDialog(mContext, "");
        }
    }

    @Override
    public void onNext(T o) {
        // Items that are not BaseResponse are dropped with no callback and no toast.
        if (o instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) o;
            if (response.getRet() == 0) {
                if (mSubscriberOnNextListener != null) {
                    mSubscriberOnNextListener.onNext(response.getData());
                } else if (mSubscriberOnNextListener2 != null) {
                    mSubscriberOnNextListener2.onNext(response.getData());
                }
                if (mSubscriberOnNextListener3 != null) {
                    mSubscriberOnNextListener3.onNext(response.getData());
                }
            } else {
                if (mSubscriberOnNextListener2 != null) {
                    mSubscriberOnNextListener2.onFail(response);
                    ToastSimple.show2(response.getRes_info());
                } else {
                    // Reached only when no HttpOnNextListener2 is set; this tests getResult(), not
                    // the getRet() checked above.
                    if (response.getResult() == 18001004) {
                        //重新登录
                        ToastSimple.show2(response.getRes_info());
                        EventBus.getDefault().post(new Event.ExitToLogin());

                    } else {
                        ToastSimple.show2(response.getRes_info());

                    }
                }
            }
        }

    }
}
