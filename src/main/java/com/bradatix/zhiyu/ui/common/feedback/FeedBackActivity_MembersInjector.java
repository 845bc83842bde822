/*
 * Fills FeedBackActivity's api field from a Provider. injectMembers rejects a null activity with a
 * NullPointerException, while the static injectApi assigns without that check. Each call asks the
 * provider again, so whether instances are shared depends on the provider.
 */
package com.bradatix.zhiyu.ui.common.feedback;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector
    implements MembersInjector<FeedBackActivity> {
  private final Provider<Api> apiProvider;

  public FeedBackActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<Api> apiProvider) {
    return new FeedBackActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(
      FeedBackActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
