/*
 * Assigns MyCarActivity's acApi field from a Provider. injectMembers throws on a null activity,
 * while the static injectAcApi sets the field directly without that check.
 */
package com.bradatix.zhiyu.ui.common.verify;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarActivity_MembersInjector implements MembersInjector<MyCarActivity> {
  private final Provider<Api> acApiProvider;

  public MyCarActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<MyCarActivity> create(Provider<Api> acApiProvider) {
    return new MyCarActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(MyCarActivity instance) {
    if (instance == null) {
      // Gives a clear message instead of failing inside the field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(MyCarActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
