/*
 * Dagger factory that first pulls an OkHttpClient from the injected provider, then passes it to
 * the module to build an OkHttpHelper, and throws a NullPointerException if the module returns
 * null.
 */
package com.zenviren.network.injection;

import com.zenviren.network.net.OkHttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpHelper through ApiModule.provideOkHttpHelper, with the client taken from its
 * provider.
 */
public final class ApiModule_ProvideOkHttpHelperFactory implements Factory<OkHttpHelper> {
    private final ApiModule module;
    /**
     * Asked once per get(), so whether two helpers share one client depends on how this provider
     * is scoped.
     */
    private final Provider<OkHttpClient> clientProvider;

    public ApiModule_ProvideOkHttpHelperFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OkHttpHelper get() {
        return Preconditions.checkNotNull(module.provideOkHttpHelper(clientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only stores its arguments and calls neither of them until get().
     */
    public static Factory<OkHttpHelper> create(ApiModule module, Provider<OkHttpClient> clientProvider) {
        return new ApiModule_ProvideOkHttpHelperFactory(module, clientProvider);
    }
}
