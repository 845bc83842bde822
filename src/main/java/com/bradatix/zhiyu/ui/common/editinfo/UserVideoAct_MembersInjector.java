/*
 * A Dagger member injector that assigns the acApi field of UserVideoAct from a provider, either
 * through injectMembers or through the static injectAcApi.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVideoAct_MembersInjector implements MembersInjector<UserVideoAct> {
    private final Provider<Api> acApiProvider;

    public UserVideoAct_MembersInjector(Provider<Api> acApiProvider) {  
    this.acApiProvider = acApiProvider;
  }

    public static MembersInjector<UserVideoAct> create(Provider<Api> acApiProvider) {
    return new UserVideoAct_MembersInjector(acApiProvider);
  }

    @Override
  public void injectMembers(UserVideoAct instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, and the provider's scope decides whether screens
    // share it.
    instance.acApi = acApiProvider.get();
  }

    public static void injectAcApi(UserVideoAct instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }

}
