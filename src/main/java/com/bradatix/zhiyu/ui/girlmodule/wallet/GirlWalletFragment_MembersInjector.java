/*
 * Fills the fragment's Api field from a Provider. The constructor or create stores the provider,
 * and injectMembers or the static injectFgApi call get on it each time they run.
 */
package com.bradatix.zhiyu.ui.girlmodule.wallet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GirlWalletFragment_MembersInjector implements MembersInjector<GirlWalletFragment> {
  private final Provider<Api> fgApiProvider;

  public GirlWalletFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<GirlWalletFragment> create(Provider<Api> fgApiProvider) {
    return new GirlWalletFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(GirlWalletFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(GirlWalletFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
