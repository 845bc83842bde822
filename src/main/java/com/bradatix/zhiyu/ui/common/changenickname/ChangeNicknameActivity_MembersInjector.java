/*
 * Sets ChangeNicknameActivity's @Inject api field from a Provider<Api>. injectMembers throws a
 * NullPointerException for a null activity. The static injectApi does the same assignment without
 * that null check.
 */
package com.bradatix.zhiyu.ui.common.changenickname;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNicknameActivity_MembersInjector implements MembersInjector<ChangeNicknameActivity> {
  private final Provider<Api> apiProvider;

  public ChangeNicknameActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ChangeNicknameActivity> create(Provider<Api> apiProvider) {
    return new ChangeNicknameActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ChangeNicknameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Takes its provider as an argument rather than using the stored apiProvider, so it can be
   * called without creating an injector.
   */
  public static void injectApi(ChangeNicknameActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
