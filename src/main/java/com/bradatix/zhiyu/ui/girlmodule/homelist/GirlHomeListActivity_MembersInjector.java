/*
 * Sets GirlHomeListActivity's acApi field from a Provider, calling get() once per injection.
 * injectMembers throws NullPointerException for a null activity. The static injectAcApi does the
 * same assignment without that check, and create only wraps the constructor.
 */
package com.bradatix.zhiyu.ui.girlmodule.homelist;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GirlHomeListActivity_MembersInjector
    implements MembersInjector<GirlHomeListActivity> {
  private final Provider<Api> acApiProvider;

  public GirlHomeListActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<GirlHomeListActivity> create(Provider<Api> acApiProvider) {
    return new GirlHomeListActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(GirlHomeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(GirlHomeListActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
