/*
 * Sets the Api field of an InvitListActivity from a Provider. injectMembers rejects a null
 * activity with a NullPointerException, while the static injectAcApi assigns the field without
 * that check. Each call asks the provider again, so whether activities share one Api depends on
 * the provider.
 */
package com.bradatix.im.likeinvit;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitListActivity_MembersInjector
    implements MembersInjector<InvitListActivity> {
  private final Provider<Api> acApiProvider;

  public InvitListActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<InvitListActivity> create(Provider<Api> acApiProvider) {
    return new InvitListActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(InvitListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(InvitListActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
