/*
 * Dagger factory for the ApiCache binding: each get() call pulls an OkHttpClient and a Context
 * from its two providers and delegates to ActivityModule.provideApiCache, which builds a new
 * ApiCache every time. The create method and the constructor produce the same factory.
 */
package com.zenviren.network.injection;

import android.content.Context;

import com.zenviren.network.net.ApiCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideApiCacheFactory implements Factory<ApiCache> {
    private final ActivityModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Context> contextProvider;

    public ActivityModule_ProvideApiCacheFactory(ActivityModule module,
            Provider<OkHttpClient> provider, Provider<Context> provider2) {
        this.module = module;
        this.okHttpClientProvider = provider;
        this.contextProvider = provider2;
    }

    @Override
    public ApiCache get() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if
        // provideApiCache returns null.
        return Preconditions.checkNotNull(
                module.provideApiCache(okHttpClientProvider.get(), contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCache> create(ActivityModule module,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
        return new ActivityModule_ProvideApiCacheFactory(module, okHttpClientProvider, contextProvider);
    }
}
