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
public final class MainLuNewGirlFragment_MembersInjector implements MembersInjector<MainLuNewGirlFragment> {
  /**
   * The provider's get() is called once per injection call, so each fragment receives whatever
   * instance the provider hands out at that moment.
   */
  private final Provider<Api> fgApiProvider;

  public MainLuNewGirlFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainLuNewGirlFragment> create(Provider<Api> fgApiProvider) {
    return new MainLuNewGirlFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainLuNewGirlFragment instance) {
    // A null fragment is rejected here before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainLuNewGirlFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
