/*
 * Gives UserIntroduceActivity its acApi field from a Dagger provider, either through injectMembers
 * or through the static injectAcApi helper.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserIntroduceActivity_MembersInjector
    implements MembersInjector<UserIntroduceActivity> {
  private final Provider<Api> acApiProvider;

  public UserIntroduceActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<UserIntroduceActivity> create(Provider<Api> acApiProvider) {
    return new UserIntroduceActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(UserIntroduceActivity instance) {
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Sets the field from the provider passed in, without needing an injector instance.
   */
  public static void injectAcApi(UserIntroduceActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
