/*
 * Implements ApplicationComponent by wiring one lazily created, cached provider each for the
 * Context, two OkHttpClient instances and an OkHttpHelper built on the first client. The Builder
 * collects both modules, build() checks them, and the constructor runs initialize once before any
 * getter reads a provider.
 */
package com.bradatix.zhiyu.component;

import android.content.Context;

import com.zenviren.network.injection.ApiModule;
import com.zenviren.network.injection.ApiModule_ProvideApiOkHttpClientCacheFactory;
import com.zenviren.network.injection.ApiModule_ProvideApiOkHttpClientFactory;
import com.zenviren.network.injection.ApiModule_ProvideOkHttpHelperFactory;
import com.zenviren.network.injection.ApplicationModule;
import com.zenviren.network.injection.ApplicationModule_ProvideContextFactory;
import com.zenviren.network.net.OkHttpHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientCacheProvider;

  private Provider<OkHttpHelper> provideOkHttpHelperProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() create the object, and every later call, on any thread,
    // returns that same instance.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.provideApiOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideApiOkHttpClientFactory.create(builder.apiModule));

    this.provideApiOkHttpClientCacheProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiOkHttpClientCacheFactory.create(builder.apiModule));

    // Must come after the plain client provider is assigned, since that field is passed in here;
    // reordering would hand the factory a null provider.
    this.provideOkHttpHelperProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpHelperFactory.create(
                builder.apiModule, provideApiOkHttpClientProvider));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideApiOkHttpClientProvider.get();
  }

  /**
   * Served by a separate provider from getOkHttpClient, so the two clients are distinct cached
   * objects.
   */
  @Override
  public OkHttpClient getOkHttpClientCache() {
    return provideApiOkHttpClientCacheProvider.get();
  }

  @Override
  public OkHttpHelper getOkHttpHelper() {
    return provideOkHttpHelperProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever module is missing, checking ApplicationModule
     * first.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * checkNotNull rejects null with a NullPointerException here, so build() only sees a null
     * module when its setter was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
