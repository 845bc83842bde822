/*
 * Sets BoyWalletFragment.fgApi from a Provider. Each call asks the provider again, so whether
 * fragments share one Api depends on the provider.
 */
package com.bradatix.zhiyu.ui.boymodule.wallet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoyWalletFragment_MembersInjector implements MembersInjector<BoyWalletFragment> {
  private final Provider<Api> fgApiProvider;

  public BoyWalletFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<BoyWalletFragment> create(Provider<Api> fgApiProvider) {
    return new BoyWalletFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(BoyWalletFragment instance) {
    if (instance == null) {
      // injectMembers() rejects a null fragment with a clear message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  /**
   * Static form for only this field; it has no null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectFgApi(BoyWalletFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
