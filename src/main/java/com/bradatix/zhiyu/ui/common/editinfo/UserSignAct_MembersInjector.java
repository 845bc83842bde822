/*
 * A Dagger member injector that sets the acApi field of UserSignAct from a provider, either
 * through injectMembers or through the static injectAcApi.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSignAct_MembersInjector implements MembersInjector<UserSignAct> {
    private final Provider<Api> acApiProvider;

    public UserSignAct_MembersInjector(Provider<Api> acApiProvider) {  
    this.acApiProvider = acApiProvider;
  }

    public static MembersInjector<UserSignAct> create(Provider<Api> acApiProvider) {
    return new UserSignAct_MembersInjector(acApiProvider);
  }

    @Override
  public void injectMembers(UserSignAct instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, and the provider's scope decides whether that
    // value is shared.
    instance.acApi = acApiProvider.get();
  }

    public static void injectAcApi(UserSignAct instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }

}
