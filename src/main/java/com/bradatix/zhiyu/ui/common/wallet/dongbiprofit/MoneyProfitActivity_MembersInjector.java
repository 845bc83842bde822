/*
 * Dagger member injector that sets the activity's api field from the Provider. injectMembers
 * throws NullPointerException for a null activity, and the static injectApi assigns without
 * checking.
 */
package com.bradatix.zhiyu.ui.common.wallet.dongbiprofit;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyProfitActivity_MembersInjector implements MembersInjector<MoneyProfitActivity> {
  private final Provider<Api> apiProvider;

  public MoneyProfitActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MoneyProfitActivity> create(Provider<Api> apiProvider) {
    return new MoneyProfitActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MoneyProfitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(MoneyProfitActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
