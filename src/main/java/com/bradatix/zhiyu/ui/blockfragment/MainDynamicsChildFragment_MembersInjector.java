/*
 * Sets the fragment's fgApi field from a Provider<Api>, either through injectMembers on an
 * instance or through the static injectFgApi helper.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDynamicsChildFragment_MembersInjector implements MembersInjector<MainDynamicsChildFragment> {
  private final Provider<Api> fgApiProvider;

  public MainDynamicsChildFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainDynamicsChildFragment> create(Provider<Api> fgApiProvider) {
    return new MainDynamicsChildFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainDynamicsChildFragment instance) {
    // A null instance fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one Api depends on the
    // provider.
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainDynamicsChildFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
