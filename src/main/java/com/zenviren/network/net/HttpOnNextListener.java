package com.zenviren.network.net;

/**
 * 成功回调：只收到 ret 为 0 时的 data。
 */
public interface HttpOnNextListener<T> {
    void onNext(T t);
}
