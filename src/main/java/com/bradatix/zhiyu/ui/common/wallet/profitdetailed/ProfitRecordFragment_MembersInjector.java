/*
 * Dagger members injector that assigns ProfitRecordFragment's api field from a Provider, via
 * injectMembers, which throws on a null fragment, or via the static injectApi helper.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitRecordFragment_MembersInjector implements MembersInjector<ProfitRecordFragment> {
  private final Provider<Api> apiProvider;

  public ProfitRecordFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ProfitRecordFragment> create(Provider<Api> apiProvider) {
    return new ProfitRecordFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ProfitRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup happens on every injection, so sharing one Api across fragments
    // depends on the provider's scope.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ProfitRecordFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
