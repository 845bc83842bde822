/*
 * Supplies MainDynamicsFragment's fgApi through Dagger. injectMembers rejects a null fragment with
 * NullPointerException and otherwise assigns a fresh provider result on each call. The static
 * injectFgApi makes the same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDynamicsFragment_MembersInjector
    implements MembersInjector<MainDynamicsFragment> {
  private final Provider<Api> fgApiProvider;

  public MainDynamicsFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainDynamicsFragment> create(Provider<Api> fgApiProvider) {
    return new MainDynamicsFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainDynamicsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainDynamicsFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
