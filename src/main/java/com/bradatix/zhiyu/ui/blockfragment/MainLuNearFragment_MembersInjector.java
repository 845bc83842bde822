/*
 * Dagger members injector that fills the fragment's injected Api field from the provider it is
 * given. injectMembers rejects a null fragment before assigning, while the static injectFgApi
 * assigns the same field with no check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MainLuNearFragment_MembersInjector implements MembersInjector<MainLuNearFragment> {
  /**
   * The provider's get() is called once per injection call, so each fragment receives whatever
   * instance the provider hands out at that moment.
   */
  private final Provider<Api> fgApiProvider;

  public MainLuNearFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainLuNearFragment> create(Provider<Api> fgApiProvider) {
    return new MainLuNearFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainLuNearFragment instance) {
    // A null fragment is rejected here before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainLuNearFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
