/*
 * Sets DuiHUanFromParnterActivity's api field from an Api provider, asking the provider for a
 * value on each injection.
 */
package com.bradatix.zhiyu.ui.common.wallet.duihuangemstone;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuiHUanFromParnterActivity_MembersInjector implements MembersInjector<DuiHUanFromParnterActivity> {
  private final Provider<Api> apiProvider;

  public DuiHUanFromParnterActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DuiHUanFromParnterActivity> create(Provider<Api> apiProvider) {
    return new DuiHUanFromParnterActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DuiHUanFromParnterActivity instance) {
    // A null activity fails here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Sets the field directly without the null check that injectMembers does.
   */
  public static void injectApi(DuiHUanFromParnterActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
