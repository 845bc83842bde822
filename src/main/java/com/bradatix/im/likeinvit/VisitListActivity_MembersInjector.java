/*
 * Sets the Api field of a VisitListActivity from a Provider. injectMembers throws a
 * NullPointerException for a null activity, while the static injectAcApi assigns without that
 * check. Every call asks the provider again, so sharing one Api depends on the provider.
 */
package com.bradatix.im.likeinvit;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitListActivity_MembersInjector
    implements MembersInjector<VisitListActivity> {
  private final Provider<Api> acApiProvider;

  public VisitListActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<VisitListActivity> create(Provider<Api> acApiProvider) {
    return new VisitListActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(VisitListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(VisitListActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
