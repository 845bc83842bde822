/*
 * Supplies MainNearDynamicsChildFragment's fgApi field from a Provider. injectMembers rejects a
 * null instance and then assigns the result of provider.get(). The static injectFgApi does the
 * same assignment without the null check, and create builds the injector.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNearDynamicsChildFragment_MembersInjector implements MembersInjector<MainNearDynamicsChildFragment> {
  private final Provider<Api> fgApiProvider;

  public MainNearDynamicsChildFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainNearDynamicsChildFragment> create(
      Provider<Api> fgApiProvider) {
    return new MainNearDynamicsChildFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainNearDynamicsChildFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether instances share one Api depends on the
    // provider.
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(
      MainNearDynamicsChildFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
