/*
 * Gives a SeeGirlListActivity its Api by assigning apiProvider.get() to the activity's api field,
 * through injectMembers or the static injectApi, with a new provider lookup on every call.
 */
package com.bradatix.zhiyu.ui.boymodule.seegirllist;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeGirlListActivity_MembersInjector implements MembersInjector<SeeGirlListActivity> {
  private final Provider<Api> apiProvider;

  public SeeGirlListActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SeeGirlListActivity> create(Provider<Api> apiProvider) {
    return new SeeGirlListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SeeGirlListActivity instance) {
    // A null activity is rejected with an explicit message before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(SeeGirlListActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
