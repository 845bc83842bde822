/*
 * Dagger members injector that sets the api field of an existing GirlSeeBoyPresent from a
 * Provider<Api>.
 */
package com.bradatix.zhiyu.ui.girlmodule.girlseeboy;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GirlSeeBoyPresent_MembersInjector implements MembersInjector<GirlSeeBoyPresent> {
  private final Provider<Api> apiProvider;

  public GirlSeeBoyPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GirlSeeBoyPresent> create(Provider<Api> apiProvider) {
      return new GirlSeeBoyPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(GirlSeeBoyPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, and its scope decides whether presenters share
    // one Api.
    instance.api = apiProvider.get();
  }

  /**
   * A static form that injects api alone, without the null check.
   */
  public static void injectApi(GirlSeeBoyPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
