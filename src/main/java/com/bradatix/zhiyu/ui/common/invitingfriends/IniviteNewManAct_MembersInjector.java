/*
 * Fills the api field of IniviteNewManAct from a Dagger Provider. injectMembers rejects a null
 * instance with a NullPointerException. The static injectApi sets the same field without that
 * check. Each call asks the provider again for an Api.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IniviteNewManAct_MembersInjector implements MembersInjector<IniviteNewManAct> {
  private final Provider<Api> apiProvider;

  public IniviteNewManAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<IniviteNewManAct> create(Provider<Api> apiProvider) {
    return new IniviteNewManAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(IniviteNewManAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(IniviteNewManAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
