/*
 * Builds a Retrofit instance from the injected cache client, a Jackson JSON converter, an RxJava
 * call adapter and the base URL, then creates the ApiService proxy from it.
 */
package com.zenviren.network.net;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.share.Share;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Api 的缓存版：同一个 ApiService，但走带缓存的 "apiCache" 客户端（无网络时只读缓存）。
 */
public class ApiCache {
    private Context mContext;
    private ApiService mApiService;

    public ApiCache(@Named("apiCache") OkHttpClient okHttpClient, @ActivityContext Context context) {
        this.mContext = context;
        // Share.get().getWebUrl() is read once here, so the base URL is fixed for the life of this
        // object and later changes in Share do not reach it.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(Share.get().getWebUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }
}
