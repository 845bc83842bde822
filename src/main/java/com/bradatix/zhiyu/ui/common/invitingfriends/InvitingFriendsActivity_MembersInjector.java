/*
 * Supplies an InvitingFriendsActivity with its api field from a Provider of Api stored at
 * construction, through injectMembers or through the static injectApi helper.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitingFriendsActivity_MembersInjector implements MembersInjector<InvitingFriendsActivity> {
  private final Provider<Api> apiProvider;

  public InvitingFriendsActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InvitingFriendsActivity> create(Provider<Api> apiProvider) {
    return new InvitingFriendsActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(InvitingFriendsActivity instance) {
    // A null target is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Uses the Provider passed in rather than the stored one, and does not check instance for null.
   */
  public static void injectApi(InvitingFriendsActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
