/*
 * Supplies MainNearPersonFragment's fgApi field from a Provider of Api through Dagger's
 * MembersInjector. create wraps the provider, injectMembers rejects a null instance and then
 * assigns, and injectFgApi assigns the same field without the null check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNearPersonFragment_MembersInjector implements MembersInjector<MainNearPersonFragment> {
  private final Provider<Api> fgApiProvider;

  public MainNearPersonFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainNearPersonFragment> create(Provider<Api> fgApiProvider) {
    return new MainNearPersonFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainNearPersonFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection; whether it returns a shared Api depends on the provider's
    // binding.
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainNearPersonFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
