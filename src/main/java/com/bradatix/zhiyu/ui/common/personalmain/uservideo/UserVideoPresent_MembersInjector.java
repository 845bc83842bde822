/*
 * Sets the api field of a UserVideoPresent from a Dagger provider. UserVideoPresent_Factory uses
 * it right after construction.
 */
package com.bradatix.zhiyu.ui.common.personalmain.uservideo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVideoPresent_MembersInjector
    implements MembersInjector<UserVideoPresent> {
  private final Provider<Api> apiProvider;

  public UserVideoPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserVideoPresent> create(Provider<Api> apiProvider) {
    return new UserVideoPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UserVideoPresent instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static helper that sets api alone, outside injectMembers.
   */
  public static void injectApi(UserVideoPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
