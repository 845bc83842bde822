// Stand-in for the Qiniu upload SDK (replaces the served AAR's class): com.qiniu.android.storage.UpProgressHandler.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
