/*
 * Assigns the acApi field of a HomeInfoFragment from a Provider. injectMembers throws on a null
 * fragment, while the static injectAcApi performs the same assignment without checking.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInfoFragment_MembersInjector implements MembersInjector<HomeInfoFragment> {
  private final Provider<Api> acApiProvider;

  public HomeInfoFragment_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<HomeInfoFragment> create(Provider<Api> acApiProvider) {
    return new HomeInfoFragment_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(HomeInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(HomeInfoFragment instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
