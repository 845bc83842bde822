/*
 * Fills SplashActivity's acApi from a Provider<Api>: create wraps the provider, injectMembers
 * rejects a null instance and assigns the result of get(), and injectAcApi makes the same
 * assignment without the null check.
 */
package com.bradatix.zhiyu.ui;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Api> acApiProvider;

  public SplashActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Api> acApiProvider) {
    return new SplashActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(SplashActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
