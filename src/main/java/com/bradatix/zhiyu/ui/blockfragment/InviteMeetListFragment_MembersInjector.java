/*
 * Fills the api field of an InviteMeetListFragment from a Provider of Api, either through an
 * injector object built by create or through the static injectApi helper. Each injection asks the
 * provider again, so whether fragments share one Api instance depends on how that provider is
 * bound.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteMeetListFragment_MembersInjector
    implements MembersInjector<InviteMeetListFragment> {
  private final Provider<Api> apiProvider;

  public InviteMeetListFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InviteMeetListFragment> create(Provider<Api> apiProvider) {
    return new InviteMeetListFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(InviteMeetListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(InviteMeetListFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
