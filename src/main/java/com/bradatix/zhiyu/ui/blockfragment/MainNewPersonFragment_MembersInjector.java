/*
 * Sets the fragment's fgApi field from a Provider. injectMembers rejects a null instance with a
 * NullPointerException and then takes a value from the provider. The static injectFgApi makes the
 * same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNewPersonFragment_MembersInjector implements MembersInjector<MainNewPersonFragment> {
  private final Provider<Api> fgApiProvider;

  public MainNewPersonFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainNewPersonFragment> create(Provider<Api> fgApiProvider) {
      return new MainNewPersonFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainNewPersonFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MainNewPersonFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
