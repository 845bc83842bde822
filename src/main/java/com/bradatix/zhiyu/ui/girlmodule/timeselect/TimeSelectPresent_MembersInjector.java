/*
 * Sets TimeSelectPresent's api field from a Provider<Api>, taking a fresh value from the provider
 * on each call. injectMembers throws NullPointerException for a null instance; the static
 * injectApi assigns without that check.
 */
package com.bradatix.zhiyu.ui.girlmodule.timeselect;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSelectPresent_MembersInjector implements MembersInjector<TimeSelectPresent> {
  private final Provider<Api> apiProvider;

  public TimeSelectPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TimeSelectPresent> create(Provider<Api> apiProvider) {
    return new TimeSelectPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TimeSelectPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(TimeSelectPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
