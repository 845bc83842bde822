/*
 * Dagger module that builds the app-wide networking objects: two singleton OkHttpClients told
 * apart by @Named, plus an OkHttpHelper wrapping the "api" client. The "api" client attaches a
 * bearer token from Share to each request when one is stored. The "apiCache" client adds a 50 MB
 * disk cache and forces cached responses when the network is down. Both use 15-second connect,
 * read and write timeouts and add a response-logging interceptor only when AppHolder reports a
 * debug build.
 */
package com.zenviren.network.injection;

import android.content.Context;
import android.text.TextUtils;

import com.zenviren.network.base.AppHolder;
import com.zenviren.network.net.HttpLoggingInterceptor;
import com.zenviren.network.net.HttpUtils;
import com.zenviren.network.net.OkHttpHelper;
import com.zenviren.network.share.Share;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络模块：网络请求及缓存帮助类
 */
@dagger.Module
public class ApiModule {

    /**
     * Used for the cache directory and for the connectivity check in the cache interceptor, so it
     * is held for the life of the singleton client.
     */
    Context mContext;

    public ApiModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    OkHttpHelper provideOkHttpHelper(@Named("api") OkHttpClient client) {
        return new OkHttpHelper(client);
    }

    /**
     * 连接池客户端，用于网络请求
     */
    @Provides
    @Singleton
    @Named(value = "api")
    OkHttpClient provideApiOkHttpClient() {
        // 用于添加Authorization请求头
        Interceptor authorization = chain -> {
            // 获取请求
            Request request = chain.request();
            // The token is read on every request, so a token stored or cleared later takes effect
            // without rebuilding the client; with an empty or absent token the request is sent
            // unchanged.
            if (TextUtils.isEmpty(Share.get().getAccessToken())) {
                return chain.proceed(request);
            }
            // 添加请求头
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + Share.get().getAccessToken())
                    .build();
            return chain.proceed(request);
        };

        // The authorization interceptor is added before the logging one, so the logger sees the
        // request after the header has been set.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(authorization);

        if (AppHolder.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setRspBody(true);
            loggingInterceptor.setRspHeader(true);
            builder.addInterceptor(loggingInterceptor);
        }
        return builder.build();
    }

    /**
     * 连接池客户端，用于网络请求并做缓存处理
     */
    @Provides
    @Singleton
    @Named(value = "apiCache")
    OkHttpClient provideApiOkHttpClientCache() {
        // 设置缓存配置；缓存最大为50M，是否进行缓存取决于“Cache-Control”
        File cacheFile = new File(mContext.getExternalCacheDir(), "FileCache");
        // 1024 * 1024 * 50 = 52,428,800 bytes, i.e. 50 MB.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);

        Interceptor cacheControl = chain -> {
            Request request = chain.request();
            // When offline, FORCE_CACHE makes OkHttp answer only from the cache; if nothing is
            // cached it returns a 504 response instead of trying the network.
            if (!HttpUtils.isNetworkConnected(mContext)) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            return chain.proceed(request);
        };

        // cacheControl is an application interceptor, so it runs before OkHttp's cache lookup and
        // its FORCE_CACHE directive is honoured there.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(cacheControl)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        if (AppHolder.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setRspBody(true);
            loggingInterceptor.setRspHeader(true);
            builder.addInterceptor(loggingInterceptor);
        }
        return builder.build();
    }

}
