/*
 * Fills ProfessionNewActivity's acApi from a Provider. create wraps the provider, injectMembers
 * rejects a null activity and then assigns provider.get(), and injectAcApi does the same
 * assignment statically for a given activity and provider.
 */
package com.bradatix.zhiyu.ui.common.verify;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionNewActivity_MembersInjector implements MembersInjector<ProfessionNewActivity> {
  private final Provider<Api> acApiProvider;

  public ProfessionNewActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ProfessionNewActivity> create(Provider<Api> acApiProvider) {
    return new ProfessionNewActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(ProfessionNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(ProfessionNewActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
