/*
 * Puts a value from the Api provider into the activity's api field. injectMembers refuses a null
 * activity with a NullPointerException, while the static injectApi makes the same assignment
 * without that check. Each call asks the provider again, so whether instances are shared depends
 * on the provider.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InivitePosterShareAct_MembersInjector implements MembersInjector<InivitePosterShareAct> {
  private final Provider<Api> apiProvider;

  public InivitePosterShareAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InivitePosterShareAct> create(Provider<Api> apiProvider) {
    return new InivitePosterShareAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(InivitePosterShareAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(InivitePosterShareAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
