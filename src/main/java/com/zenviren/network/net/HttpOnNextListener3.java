/*
 * Untyped callback in which only onNext must be implemented; the other two do nothing unless
 * overridden.
 */
package com.zenviren.network.net;

/**
 * 不带泛型的回调：onNext 收到原始 data（通常是 Map），另有结束与异常回调。
 */
public abstract class HttpOnNextListener3 {

    public abstract void onNext(Object o);

    public void onCompleted() {
    }

    public void onError(Throwable e) {
    }
}
