/*
 * Dagger member injector that fills the activity's api field from the supplied Provider.
 * injectMembers rejects a null activity with NullPointerException, while the static injectApi
 * makes the same assignment without that check.
 */
package com.bradatix.zhiyu.ui.common.wallet.bindaccount;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindProfitAccountActivity_MembersInjector implements MembersInjector<BindProfitAccountActivity> {
  private final Provider<Api> apiProvider;

  public BindProfitAccountActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BindProfitAccountActivity> create(Provider<Api> apiProvider) {
    return new BindProfitAccountActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BindProfitAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call; whether it hands back a shared Api depends on its
    // binding.
    instance.api = apiProvider.get();
  }

  public static void injectApi(BindProfitAccountActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
