/*
 * Fills UserVoiceAct's api field from an Api provider. injectMembers rejects a null instance,
 * while the static injectApi assigns without that check.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVoiceAct_MembersInjector implements MembersInjector<UserVoiceAct> {
  private final Provider<Api> apiProvider;

  public UserVoiceAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserVoiceAct> create(Provider<Api> apiProvider) {
    return new UserVoiceAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UserVoiceAct instance) {
    // A null target fails with a clear message instead of a later field access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(UserVoiceAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
