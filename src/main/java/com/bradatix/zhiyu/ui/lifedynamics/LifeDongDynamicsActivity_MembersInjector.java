/*
 * Gives LifeDongDynamicsActivity its Api client. The injector keeps a provider, and each injection
 * assigns one provider result to the activity's acApi field.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeDongDynamicsActivity_MembersInjector implements MembersInjector<LifeDongDynamicsActivity> {
  private final Provider<Api> acApiProvider;

  public LifeDongDynamicsActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<LifeDongDynamicsActivity> create(Provider<Api> acApiProvider) {
    return new LifeDongDynamicsActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(LifeDongDynamicsActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Static form of the same assignment using a caller-supplied provider. It has no null check on
   * the activity.
   */
  public static void injectAcApi(LifeDongDynamicsActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
