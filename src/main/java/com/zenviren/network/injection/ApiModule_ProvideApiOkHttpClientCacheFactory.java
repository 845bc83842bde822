/*
 * Dagger factory for the caching OkHttpClient: get() delegates to the module and rejects a null
 * result with a NullPointerException, and create() wraps a module in a new factory.
 */
package com.zenviren.network.injection;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the caching "apiCache" OkHttpClient; every get() builds a new client and cache.
 */
public final class ApiModule_ProvideApiOkHttpClientCacheFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    public ApiModule_ProvideApiOkHttpClientCacheFactory(ApiModule module) {
        this.module = module;
    }

    /**
     * No instance is kept here, so a caller that needs one shared client must wrap this factory in
     * a scoping provider.
     */
    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(module.provideApiOkHttpClientCache(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(ApiModule module) {
        return new ApiModule_ProvideApiOkHttpClientCacheFactory(module);
    }
}
