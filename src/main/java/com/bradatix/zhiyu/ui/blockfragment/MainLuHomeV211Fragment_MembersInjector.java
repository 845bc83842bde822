/*
 * Fills the fragment's fgApi field from a Provider. This happens either through an instance made
 * by create and then injectMembers, or through the static injectFgApi. Each call takes a fresh
 * value from get.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLuHomeV211Fragment_MembersInjector implements MembersInjector<MainLuHomeV211Fragment> {
  private final Provider<Api> fgApiProvider;

  public MainLuHomeV211Fragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainLuHomeV211Fragment> create(Provider<Api> fgApiProvider) {
    return new MainLuHomeV211Fragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainLuHomeV211Fragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainLuHomeV211Fragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
