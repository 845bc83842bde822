/*
 * Fills the api field of a LikeBillFragment from a Provider of Api, either through an injector
 * object built by create or through the static injectApi helper. Every injection calls the
 * provider again rather than caching a value.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeBillFragment_MembersInjector
    implements MembersInjector<LikeBillFragment> {
  private final Provider<Api> apiProvider;

  public LikeBillFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LikeBillFragment> create(Provider<Api> apiProvider) {
    return new LikeBillFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LikeBillFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(LikeBillFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
