/*
 * Sets HomeOtherListPresent's api field from a Provider, calling get() once per injection.
 * injectMembers throws NullPointerException for a null presenter. The static injectApi does the
 * same assignment without the check, and create only wraps the constructor.
 */
package com.bradatix.zhiyu.ui.girlmodule.homeother;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOtherListPresent_MembersInjector
    implements MembersInjector<HomeOtherListPresent> {
  private final Provider<Api> apiProvider;

  public HomeOtherListPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HomeOtherListPresent> create(Provider<Api> apiProvider) {
    return new HomeOtherListPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HomeOtherListPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(HomeOtherListPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
