/*
 * Supplies MainNearPersonTuiFragment's fgApi field from a Provider of Api through Dagger's
 * MembersInjector. create wraps the provider, injectMembers rejects a null instance and then
 * assigns, and injectFgApi does the same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNearPersonTuiFragment_MembersInjector implements MembersInjector<MainNearPersonTuiFragment> {
  private final Provider<Api> fgApiProvider;

  public MainNearPersonTuiFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainNearPersonTuiFragment> create(Provider<Api> fgApiProvider) {
    return new MainNearPersonTuiFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainNearPersonTuiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection; whether the Api is shared depends on the provider's binding.
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainNearPersonTuiFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
