/*
 * One eagerly created shared instance carries a public isVoiceCalling flag that callers read and
 * set directly, without synchronization.
 */
package com.bradatix.im;

/**
 * 通话状态：语音通话页打开期间 isVoiceCalling 为 true
 */
public class IMSetUtils {

    private static final IMSetUtils instance = new IMSetUtils();

    public boolean isVoiceCalling = false;

    private IMSetUtils() {
    }

    public static IMSetUtils getInstance() {
        return instance;
    }
}
