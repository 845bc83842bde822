/*
 * Sets GirlGuideActivity's acApi field from a Provider, calling get() once per injection.
 * injectMembers throws NullPointerException for a null activity. The static injectAcApi does the
 * same assignment without that check, and create only wraps the constructor.
 */
package com.bradatix.zhiyu.ui.girlmodule.main;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GirlGuideActivity_MembersInjector
    implements MembersInjector<GirlGuideActivity> {
  private final Provider<Api> acApiProvider;

  public GirlGuideActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<GirlGuideActivity> create(Provider<Api> acApiProvider) {
    return new GirlGuideActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(GirlGuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(GirlGuideActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
