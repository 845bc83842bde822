/*
 * Sets MyRewardFragment's acApi from a Provider<Api>. create and the constructor keep the
 * provider. injectMembers throws NullPointerException for a null fragment, while injectAcApi
 * assigns the field with no such check.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardFragment_MembersInjector
    implements MembersInjector<MyRewardFragment> {
  private final Provider<Api> acApiProvider;

  public MyRewardFragment_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<MyRewardFragment> create(Provider<Api> acApiProvider) {
    return new MyRewardFragment_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(MyRewardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether each fragment receives the same Api depends on
    // how the provider is scoped.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(MyRewardFragment instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
