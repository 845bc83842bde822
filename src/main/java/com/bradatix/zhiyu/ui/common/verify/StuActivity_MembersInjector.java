/*
 * Fills StuActivity's acApi field from a Provider, either through an instance made by create or
 * through the static injectAcApi helper.
 */
package com.bradatix.zhiyu.ui.common.verify;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuActivity_MembersInjector implements MembersInjector<StuActivity> {
  private final Provider<Api> acApiProvider;

  public StuActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<StuActivity> create(Provider<Api> acApiProvider) {
    return new StuActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(StuActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for an
    // Api.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(StuActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
