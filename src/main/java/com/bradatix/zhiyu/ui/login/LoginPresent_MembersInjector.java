/*
 * Fills LoginPresent's api field from an Api provider, asking the provider on every call.
 * injectMembers throws NullPointerException for a null presenter. The static injectApi does the
 * same assignment without that check.
 */
package com.bradatix.zhiyu.ui.login;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresent_MembersInjector implements MembersInjector<LoginPresent> {
  private final Provider<Api> apiProvider;

  public LoginPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginPresent> create(Provider<Api> apiProvider) { 
    return new LoginPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LoginPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(LoginPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
