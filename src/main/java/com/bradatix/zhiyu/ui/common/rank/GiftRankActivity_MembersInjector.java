/*
 * Fills GiftRankActivity's acApi field with a fresh value from the Provider it was built with.
 * injectMembers throws on a null activity, while the static injectAcApi sets the field with no
 * such check.
 */
package com.bradatix.zhiyu.ui.common.rank;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftRankActivity_MembersInjector implements MembersInjector<GiftRankActivity> {
  private final Provider<Api> acApiProvider;

  public GiftRankActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<GiftRankActivity> create(Provider<Api> acApiProvider) {
    return new GiftRankActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(GiftRankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on each injection, so the Provider decides whether the Api instance
    // is shared or new.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(GiftRankActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
