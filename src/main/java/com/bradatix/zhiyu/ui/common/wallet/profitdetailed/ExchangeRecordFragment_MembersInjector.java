/*
 * Dagger members injector that sets ExchangeRecordFragment's api field from a Provider, through
 * injectMembers, which throws on a null fragment, or through the static injectApi helper.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordFragment_MembersInjector
    implements MembersInjector<ExchangeRecordFragment> {
  private final Provider<Api> apiProvider;

  public ExchangeRecordFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ExchangeRecordFragment> create(Provider<Api> apiProvider) {
    return new ExchangeRecordFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether the same Api is shared depends on how the
    // provider is scoped.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ExchangeRecordFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
