/*
 * Counts down from time to 0, one value per second, on the Android main thread; for example, 3
 * emits 3, 2, 1, 0 and completes. A negative time is treated as 0, which emits a single 0.
 */
package com.zenviren.network.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 倒计时：立即发出 time，之后每秒减一，发出 0 后结束；在主线程回调。
 */
public class RxCountDown {

    public static Observable<Integer> countdown(int time) {
        final int countTime = time < 0 ? 0 : time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(increase -> countTime - increase.intValue())
                .take(countTime + 1)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
