// Stand-in for the Qiniu upload SDK (replaces the served AAR's class): com.qiniu.android.storage.UpCancellationSignal.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
