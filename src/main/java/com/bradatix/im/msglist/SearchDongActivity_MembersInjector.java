/*
 * Fills SearchDongActivity's acApi field from a Provider<Api>. injectMembers throws
 * NullPointerException for a null activity and otherwise takes a new value from the provider on
 * every call. The static injectAcApi makes the same assignment without checking for null.
 */
package com.bradatix.im.msglist;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDongActivity_MembersInjector implements MembersInjector<SearchDongActivity> {
  private final Provider<Api> acApiProvider;

  public SearchDongActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<SearchDongActivity> create(Provider<Api> acApiProvider) {
    return new SearchDongActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(SearchDongActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(SearchDongActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
