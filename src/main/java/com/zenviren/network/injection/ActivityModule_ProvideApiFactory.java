/*
 * Dagger factory for the Api binding: each get() call pulls an OkHttpClient and a Context from its
 * providers and passes them to ActivityModule.provideApi, so every call yields a new Api. The
 * static create method only wraps the constructor.
 */
package com.zenviren.network.injection;

import android.content.Context;

import com.zenviren.network.net.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideApiFactory implements Factory<Api> {
    private final ActivityModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Context> contextProvider;

    public ActivityModule_ProvideApiFactory(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider,
                                            Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Api get() {
        // If provideApi returns null, checkNotNull throws a NullPointerException with this message
        // instead of handing null to the caller.
        return Preconditions
                .checkNotNull(module.provideApi(okHttpClientProvider.get(), contextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Api> create(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider,
                                      Provider<Context> contextProvider) {
        return new ActivityModule_ProvideApiFactory(module, okHttpClientProvider, contextProvider);
    }
}
