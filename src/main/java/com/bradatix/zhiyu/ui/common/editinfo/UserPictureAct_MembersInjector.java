/*
 * Sets UserPictureAct's api field from a Provider<Api>. injectMembers throws NullPointerException
 * for a null activity before it assigns.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPictureAct_MembersInjector implements MembersInjector<UserPictureAct> {
  private final Provider<Api> apiProvider;

  public UserPictureAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserPictureAct> create(Provider<Api> apiProvider) {
    return new UserPictureAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UserPictureAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, but with no null check on the instance.
   */
  public static void injectApi(UserPictureAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
