/*
 * Gives LifeDynamicsActivity its Api client. Each injectMembers call asks the stored provider once
 * and writes the result to acApi.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeDynamicsActivity_MembersInjector implements MembersInjector<LifeDynamicsActivity> {
  private final Provider<Api> acApiProvider;

  public LifeDynamicsActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<LifeDynamicsActivity> create(Provider<Api> acApiProvider) {
    return new LifeDynamicsActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(LifeDynamicsActivity instance) {
    // Null targets are rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Static helper doing the same assignment with a provider passed in, and without the null check.
   */
  public static void injectAcApi(LifeDynamicsActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
