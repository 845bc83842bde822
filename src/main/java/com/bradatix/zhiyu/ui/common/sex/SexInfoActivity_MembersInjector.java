/*
 * Fills SexInfoActivity's injected Api field from a Provider. injectMembers throws
 * NullPointerException for a null activity, while the static injectAcApi assigns the field with no
 * check. Each call takes a new get() from the provider, and direct assignment requires the field
 * to be non-private.
 */
package com.bradatix.zhiyu.ui.common.sex;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexInfoActivity_MembersInjector implements MembersInjector<SexInfoActivity> {
  private final Provider<Api> acApiProvider;

  public SexInfoActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<SexInfoActivity> create(Provider<Api> acApiProvider) {
    return new SexInfoActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(SexInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(SexInfoActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
