/*
 * Fills NewFriendListAct's fgApi field from a Provider<Api>. injectMembers throws
 * NullPointerException for a null activity and otherwise asks the provider for an Api on every
 * call. The static injectFgApi makes the same assignment without the null check.
 */
package com.bradatix.im.msglist;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFriendListAct_MembersInjector implements MembersInjector<NewFriendListAct> {
  private final Provider<Api> fgApiProvider;

  public NewFriendListAct_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<NewFriendListAct> create(Provider<Api> fgApiProvider) {
    return new NewFriendListAct_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(NewFriendListAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(NewFriendListAct instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
