package com.zenviren.network.injection;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the "api" OkHttpClient; every get() builds a new client, so callers wrap it in DoubleCheck.
 */
public final class ApiModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    public ApiModule_ProvideApiOkHttpClientFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(module.provideApiOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(ApiModule module) {
        return new ApiModule_ProvideApiOkHttpClientFactory(module);
    }
}
