/*
 * Sets NewmemberActivity's api field from a Provider: injectMembers, or the static injectApi, asks
 * the provider for one Api per call and assigns it.
 */
package com.bradatix.zhiyu.ui.common.member;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewmemberActivity_MembersInjector implements MembersInjector<NewmemberActivity> {
  private final Provider<Api> apiProvider;

  public NewmemberActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NewmemberActivity> create(Provider<Api> apiProvider) {
    return new NewmemberActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NewmemberActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(NewmemberActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
