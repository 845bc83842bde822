/*
 * Sets PartnerInfoActivity's api field from a Provider: injectMembers, or the static injectApi,
 * asks the provider for one Api per call and assigns it.
 */
package com.bradatix.zhiyu.ui.common.member;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerInfoActivity_MembersInjector implements MembersInjector<PartnerInfoActivity> {
  private final Provider<Api> apiProvider;

  public PartnerInfoActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PartnerInfoActivity> create(Provider<Api> apiProvider) {
    return new PartnerInfoActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PartnerInfoActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(PartnerInfoActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
