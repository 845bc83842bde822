/*
 * Fills ServiceUrlActivity's api field from a Provider, and each injection asks the provider
 * again.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceUrlActivity_MembersInjector implements MembersInjector<ServiceUrlActivity> {
  private final Provider<Api> apiProvider;

  public ServiceUrlActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ServiceUrlActivity> create(Provider<Api> apiProvider) {
    return new ServiceUrlActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ServiceUrlActivity instance) {
    // The instance method rejects null with a NullPointerException, while the static injectApi
    // performs no null check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(ServiceUrlActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
