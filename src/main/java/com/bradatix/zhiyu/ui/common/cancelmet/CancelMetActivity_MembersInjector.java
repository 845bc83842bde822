/*
 * Sets CancelMetActivity's @Inject api field from a Provider<Api>. injectMembers rejects a null
 * activity with a NullPointerException. The static injectApi sets the same field from a provider
 * passed in, without that check.
 */
package com.bradatix.zhiyu.ui.common.cancelmet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelMetActivity_MembersInjector implements MembersInjector<CancelMetActivity> {
  private final Provider<Api> apiProvider;

  public CancelMetActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CancelMetActivity> create(Provider<Api> apiProvider) {
    return new CancelMetActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CancelMetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share one Api depends on how the
    // provider is scoped.
    instance.api = apiProvider.get();
  }

  public static void injectApi(CancelMetActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
