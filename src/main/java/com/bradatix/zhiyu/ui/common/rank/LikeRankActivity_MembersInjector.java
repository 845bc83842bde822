/*
 * Fills LikeRankActivity's acApi field from the Provider it was built with. injectMembers throws
 * on a null activity, while the static injectAcApi assigns the field directly with no null check.
 */
package com.bradatix.zhiyu.ui.common.rank;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeRankActivity_MembersInjector implements MembersInjector<LikeRankActivity> {
  private final Provider<Api> acApiProvider;

  public LikeRankActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<LikeRankActivity> create(Provider<Api> acApiProvider) {
    return new LikeRankActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(LikeRankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so the Provider alone decides whether the Api
    // instance is shared or new.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(LikeRankActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
