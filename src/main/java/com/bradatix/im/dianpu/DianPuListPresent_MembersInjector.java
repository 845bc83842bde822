/*
 * Fills the presenter's api field from a provider, fetching from the provider on every injection
 * call. The factory takes a members injector of this type and applies it right after construction.
 */
package com.bradatix.im.dianpu;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DianPuListPresent_MembersInjector implements MembersInjector<DianPuListPresent> {
  private final Provider<Api> apiProvider;

  public DianPuListPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DianPuListPresent> create(Provider<Api> apiProvider) {
    return new DianPuListPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DianPuListPresent instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Makes the same assignment without the null check.
   */
  public static void injectApi(DianPuListPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
