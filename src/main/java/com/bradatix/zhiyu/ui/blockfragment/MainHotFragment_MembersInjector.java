/*
 * Sets the fragment's fgApi field from a Provider of Api, asking the provider for a value on each
 * injection. injectMembers refuses a null fragment with a NullPointerException, while the static
 * injectFgApi assigns the field without that check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHotFragment_MembersInjector implements MembersInjector<MainHotFragment> {
  private final Provider<Api> fgApiProvider;

  public MainHotFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainHotFragment> create(Provider<Api> fgApiProvider) {
    return new MainHotFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainHotFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainHotFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
