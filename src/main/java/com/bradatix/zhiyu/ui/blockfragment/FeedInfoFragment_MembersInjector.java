/*
 * Fills FeedInfoFragment's api field from a Provider, one get() call per injection, either through
 * injectMembers or the static injectApi.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedInfoFragment_MembersInjector implements MembersInjector<FeedInfoFragment> {
  private final Provider<Api> apiProvider;

  public FeedInfoFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FeedInfoFragment> create(Provider<Api> apiProvider) {
    return new FeedInfoFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FeedInfoFragment instance) {
    // A null instance fails at once with a message, instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(FeedInfoFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
