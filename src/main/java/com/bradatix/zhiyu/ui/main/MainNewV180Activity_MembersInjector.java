/*
 * Dagger members injector that sets the activity's fgApi field from a provider, either through
 * injectMembers on an instance or through the static injectFgApi. Each injection calls get() on
 * the provider once.
 */
package com.bradatix.zhiyu.ui.main;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNewV180Activity_MembersInjector implements MembersInjector<MainNewV180Activity> {
  private final Provider<Api> fgApiProvider;

  public MainNewV180Activity_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MainNewV180Activity> create(Provider<Api> fgApiProvider) {
    return new MainNewV180Activity_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MainNewV180Activity instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(
      MainNewV180Activity instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
