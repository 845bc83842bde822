/*
 * Sets LocationActivity's acApi field from a Dagger provider, taking a fresh get() on each
 * injection. injectMembers rejects a null activity with a NullPointerException. The static
 * injectAcApi does the same assignment without that check.
 */
package com.bradatix.zhiyu.ui.locatonac;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector
        implements MembersInjector<LocationActivity> {
  private final Provider<Api> acApiProvider;

  public LocationActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  /**
   * Wraps the given provider in a new injector.
   */
  public static MembersInjector<LocationActivity> create(Provider<Api> acApiProvider) {
    return new LocationActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers( LocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi( LocationActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
