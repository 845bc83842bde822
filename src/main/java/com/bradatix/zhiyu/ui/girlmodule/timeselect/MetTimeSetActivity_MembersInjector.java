/*
 * Fills MetTimeSetActivity's acApi field from a Provider<Api>, asking the provider again on each
 * call. injectMembers throws NullPointerException for a null activity, while the static
 * injectAcApi assigns the field without that check.
 */
package com.bradatix.zhiyu.ui.girlmodule.timeselect;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetTimeSetActivity_MembersInjector implements MembersInjector<MetTimeSetActivity> {
  private final Provider<Api> acApiProvider;

  public MetTimeSetActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<MetTimeSetActivity> create(Provider<Api> acApiProvider) {
    return new MetTimeSetActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(MetTimeSetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(MetTimeSetActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
