/*
 * Supplies the Api dependency to a MainDongIndexFragment: injectMembers rejects a null fragment,
 * then stores the provider's value in its fgApi field. create wraps a provider in a new injector,
 * and injectFgApi does the same field write as a static call.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDongIndexFragment_MembersInjector implements MembersInjector<MainDongIndexFragment> {
  private final Provider<Api> fgApiProvider;

  public MainDongIndexFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainDongIndexFragment> create(Provider<Api> fgApiProvider) {
    return new MainDongIndexFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainDongIndexFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  /**
   * Each call asks the provider again, so whether fragments share one Api depends on the provider.
   */
  public static void injectFgApi(MainDongIndexFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
