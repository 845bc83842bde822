/*
 * Sets UserMoreInfoAct's api field from a Provider<Api>. injectMembers throws NullPointerException
 * for a null activity before it assigns.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMoreInfoAct_MembersInjector implements MembersInjector<UserMoreInfoAct> {
  private final Provider<Api> apiProvider;

  public UserMoreInfoAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserMoreInfoAct> create(Provider<Api> apiProvider) {
    return new UserMoreInfoAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UserMoreInfoAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, but with no null check on the instance.
   */
  public static void injectApi(UserMoreInfoAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
