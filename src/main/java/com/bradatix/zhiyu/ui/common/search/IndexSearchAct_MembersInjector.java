/*
 * Fills IndexSearchAct's api field from a Provider, through injectMembers or the static injectApi.
 */
package com.bradatix.zhiyu.ui.common.search;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexSearchAct_MembersInjector implements MembersInjector<IndexSearchAct> {
  /**
   * Asked on every injection, so each call takes whatever instance the provider returns then.
   */
  private final Provider<Api> apiProvider;

  public IndexSearchAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<IndexSearchAct> create(Provider<Api> apiProvider) {
    return new IndexSearchAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(IndexSearchAct instance) {
    // A null activity is refused with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Sets the same field as injectMembers, without the null check.
   */
  public static void injectApi(IndexSearchAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
