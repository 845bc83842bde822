/*
 * Fills LifeDynamicsGiftActivity's acApi field with the Api instance. The provider's get() is
 * called once for each injection.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeDynamicsGiftActivity_MembersInjector implements MembersInjector<LifeDynamicsGiftActivity> {
  private final Provider<Api> acApiProvider;

  public LifeDynamicsGiftActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<LifeDynamicsGiftActivity> create(Provider<Api> acApiProvider) {
    return new LifeDynamicsGiftActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(LifeDynamicsGiftActivity instance) {
    // A null activity throws NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Static version of the same assignment with an explicit provider and no null check.
   */
  public static void injectAcApi(LifeDynamicsGiftActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
