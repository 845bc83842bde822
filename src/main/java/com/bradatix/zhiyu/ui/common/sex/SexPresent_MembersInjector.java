/*
 * Fills SexPresent's injected api field from a Provider after the object exists, either through
 * injectMembers, which rejects null, or through the static helper.
 */
package com.bradatix.zhiyu.ui.common.sex;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexPresent_MembersInjector implements MembersInjector<SexPresent> {
  private final Provider<Api> apiProvider;

  public SexPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SexPresent> create(Provider<Api> apiProvider) {
      return new SexPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SexPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether instances share one Api depends on how
    // that provider is scoped.
    instance.api = apiProvider.get();
  }

  public static void injectApi(SexPresent instance, Provider<Api> apiProvider) {
    // Unlike injectMembers, there is no null check here, so a null instance fails on the field
    // write.
    instance.api = apiProvider.get();
  }
}
