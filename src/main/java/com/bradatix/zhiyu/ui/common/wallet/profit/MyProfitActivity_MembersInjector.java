/*
 * Dagger members injector that fills MyProfitActivity's api field from a Provider, either through
 * injectMembers, which rejects a null target, or through the static injectApi helper.
 */
package com.bradatix.zhiyu.ui.common.wallet.profit;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfitActivity_MembersInjector implements MembersInjector<MyProfitActivity> {
  private final Provider<Api> apiProvider;

  public MyProfitActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyProfitActivity> create(Provider<Api> apiProvider) {
    return new MyProfitActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyProfitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether instances share one Api depends on
    // the provider's scope.
    instance.api = apiProvider.get();
  }

  public static void injectApi(MyProfitActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
