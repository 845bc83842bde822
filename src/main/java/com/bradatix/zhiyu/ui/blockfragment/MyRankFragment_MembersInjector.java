/*
 * Sets the fragment's api field from a Provider. injectMembers throws NullPointerException for a
 * null instance before assigning. The static injectApi makes the same assignment with no null
 * check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRankFragment_MembersInjector implements MembersInjector<MyRankFragment> {
  private final Provider<Api> apiProvider;

  public MyRankFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyRankFragment> create(Provider<Api> apiProvider) {
      return new MyRankFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyRankFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(MyRankFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
