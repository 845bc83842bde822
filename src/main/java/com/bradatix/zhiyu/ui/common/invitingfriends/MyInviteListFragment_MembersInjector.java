/*
 * Assigns a MyInviteListFragment its acApi field from a Provider of Api stored at construction,
 * through injectMembers or through the static injectAcApi helper.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInviteListFragment_MembersInjector implements MembersInjector<MyInviteListFragment> {
  private final Provider<Api> acApiProvider;

  public MyInviteListFragment_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<MyInviteListFragment> create(Provider<Api> acApiProvider) {
    return new MyInviteListFragment_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(MyInviteListFragment instance) {
    // Null instances are rejected here before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Takes its own Provider argument and skips the null check.
   */
  public static void injectAcApi(MyInviteListFragment instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
