/*
 * Gives the fragment its Api field by asking the provider for a value. injectMembers throws
 * NullPointerException for a null fragment. The static injectFgApi makes the same assignment
 * without that check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLuInvitatFragment_MembersInjector
    implements MembersInjector<MainLuInvitatFragment> {
  private final Provider<Api> fgApiProvider;

  public MainLuInvitatFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainLuInvitatFragment> create(Provider<Api> fgApiProvider) {
    return new MainLuInvitatFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainLuInvitatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainLuInvitatFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
