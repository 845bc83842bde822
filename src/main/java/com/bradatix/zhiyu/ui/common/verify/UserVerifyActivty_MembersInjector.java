/*
 * Fills UserVerifyActivty's acApi field from a Provider, either through an instance made by create
 * or through the static injectAcApi helper.
 */
package com.bradatix.zhiyu.ui.common.verify;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVerifyActivty_MembersInjector implements MembersInjector<UserVerifyActivty> {
  private final Provider<Api> acApiProvider;

  public UserVerifyActivty_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<UserVerifyActivty> create(Provider<Api> acApiProvider) {
    return new UserVerifyActivty_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(UserVerifyActivty instance) {
    // A null activity is rejected with a NullPointerException that carries a message, before any
    // Api is obtained.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(UserVerifyActivty instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
