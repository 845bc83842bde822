/*
 * Fills GuideActivity's acApi from a Provider<Api>: create wraps the provider, injectMembers
 * rejects a null instance and assigns the result of get(), and injectAcApi makes the same
 * assignment without the null check.
 */
package com.bradatix.zhiyu.ui;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<Api> acApiProvider;

  public GuideActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<Api> acApiProvider) {
    return new GuideActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(GuideActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
