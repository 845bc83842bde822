/*
 * Sets the api field of an EarningsDetailsAct from the Provider it was built with, calling get()
 * once per injection.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsDetailsAct_MembersInjector implements MembersInjector<EarningsDetailsAct> {
  private final Provider<Api> apiProvider;

  public EarningsDetailsAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EarningsDetailsAct> create(Provider<Api> apiProvider) {
    return new EarningsDetailsAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EarningsDetailsAct instance) {
    // A null target fails fast with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(EarningsDetailsAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
