/*
 * Wraps the OkHttpClient passed in; the reference is final and set once in the constructor.
 */
package com.zenviren.network.net;

import okhttp3.OkHttpClient;

/**
 * 持有应用级的 "api" OkHttpClient，供需要直接发请求的地方共用。
 */
public class OkHttpHelper {
    private final OkHttpClient mOkHttpClient;

    public OkHttpHelper(OkHttpClient client) {
        this.mOkHttpClient = client;
    }
}
