/*
 * Sets ShowMainActivity2's injected acApi field from a Provider once the activity instance exists;
 * injectMembers checks for null first, while the static injectAcApi writes the field directly.
 */
package com.bradatix.zhiyu.ui.common.showmain;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowMainActivity2_MembersInjector implements MembersInjector<ShowMainActivity2> {
  private final Provider<Api> acApiProvider;

  public ShowMainActivity2_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ShowMainActivity2> create(Provider<Api> acApiProvider) {
      return new ShowMainActivity2_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(ShowMainActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so injecting the same activity twice replaces acApi
    // with whatever the provider returns at that time.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(ShowMainActivity2 instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
