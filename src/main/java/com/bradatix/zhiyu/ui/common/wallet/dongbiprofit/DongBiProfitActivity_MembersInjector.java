/*
 * Dagger member injector that fills the activity's api field from the Provider. injectMembers
 * rejects a null activity with NullPointerException, and the static injectApi assigns without that
 * check.
 */
package com.bradatix.zhiyu.ui.common.wallet.dongbiprofit;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DongBiProfitActivity_MembersInjector implements MembersInjector<DongBiProfitActivity> {
  private final Provider<Api> apiProvider;

  public DongBiProfitActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DongBiProfitActivity> create(Provider<Api> apiProvider) {
    return new DongBiProfitActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DongBiProfitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(DongBiProfitActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
