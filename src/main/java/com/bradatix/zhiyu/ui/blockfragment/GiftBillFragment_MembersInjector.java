/*
 * Sets the api field of a GiftBillFragment from a Provider. injectMembers throws on a null
 * fragment, while the static injectApi does the same assignment without that check.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftBillFragment_MembersInjector implements MembersInjector<GiftBillFragment> {
  private final Provider<Api> apiProvider;

  public GiftBillFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GiftBillFragment> create(Provider<Api> apiProvider) {
    return new GiftBillFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(GiftBillFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(GiftBillFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
