/*
 * Supplies LifeDynamicsDetailActivity with its Api instance. The stored provider is queried once
 * per injection and the result is put into acApi.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeDynamicsDetailActivity_MembersInjector implements MembersInjector<LifeDynamicsDetailActivity> {
  private final Provider<Api> acApiProvider;

  public LifeDynamicsDetailActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<LifeDynamicsDetailActivity> create(Provider<Api> acApiProvider) {
    return new LifeDynamicsDetailActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(LifeDynamicsDetailActivity instance) {
    // A null activity causes a NullPointerException, and the provider is never called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Static counterpart that assigns acApi from the given provider, skipping the null check.
   */
  public static void injectAcApi(LifeDynamicsDetailActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
