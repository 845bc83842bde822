/*
 * Fills the activity's acApi field from a Provider. injectMembers rejects a null activity and then
 * assigns the field, while the static injectAcApi assigns it without that check. Each call asks
 * the provider again, so it returns whatever that provider gives.
 */
package com.bradatix.zhiyu.ui.boymodule.boyseegirl;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoySeeGirlHomeActivity_MembersInjector
    implements MembersInjector<BoySeeGirlHomeActivity> {
  /**
   * Source of the Api instance; read on every injection, not cached here.
   */
  private final Provider<Api> acApiProvider;

  public BoySeeGirlHomeActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<BoySeeGirlHomeActivity> create(Provider<Api> acApiProvider) {
    return new BoySeeGirlHomeActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(BoySeeGirlHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(BoySeeGirlHomeActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
