/*
 * Injects the Api dependency into a TrendsFragment. Each instance holds one provider, and
 * injectMembers or the static injectFgApi asks it for an Api and stores it in the fragment's fgApi
 * field.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsFragment_MembersInjector implements MembersInjector<TrendsFragment> {
  private final Provider<Api> fgApiProvider;

  public TrendsFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<TrendsFragment> create(Provider<Api> fgApiProvider) {
      return new TrendsFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(TrendsFragment instance) {
    // A null target fails at once with a clear message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(TrendsFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
