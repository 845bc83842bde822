package com.zenviren.network.net;

/**
 * 成功、失败和异常三种回调；onFail 与 onError 默认什么也不做，子类按需覆盖。
 * 它也是 HttpOnNextListener：传给只接受 HttpOnNextListener 的 Api 方法时只会收到 onNext。
 */
public abstract class HttpOnNextListener2<T> implements HttpOnNextListener<T> {

    @Override
    public abstract void onNext(T t);

    /**
     * ret 不为 0 时调用，之后 ProgressSubscriber 会提示 res_info。
     */
    public void onFail(BaseResponse response) {
    }

    public void onError(Throwable e) {
    }
}
