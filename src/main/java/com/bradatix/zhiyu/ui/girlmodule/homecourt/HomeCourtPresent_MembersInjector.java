/*
 * Sets HomeCourtPresent's api field from a provider. This happens either through injectMembers,
 * which rejects a null instance with NullPointerException, or through the static injectApi helper.
 */
package com.bradatix.zhiyu.ui.girlmodule.homecourt;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourtPresent_MembersInjector implements MembersInjector<HomeCourtPresent> {
  private final Provider<Api> apiProvider;

  public HomeCourtPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HomeCourtPresent> create(Provider<Api> apiProvider) {
    return new HomeCourtPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HomeCourtPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's scoping decides whether the same Api
    // instance is shared.
    instance.api = apiProvider.get();
  }

  public static void injectApi(HomeCourtPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
