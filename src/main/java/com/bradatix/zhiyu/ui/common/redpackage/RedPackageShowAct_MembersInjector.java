/*
 * Fills RedPackageShowAct's api field from a Provider: create wraps the provider, injectMembers
 * sets the field on a given activity, and injectApi does the same for a provider passed in
 * directly.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPackageShowAct_MembersInjector implements MembersInjector<RedPackageShowAct> {
  private final Provider<Api> apiProvider;

  public RedPackageShowAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RedPackageShowAct> create(Provider<Api> apiProvider) {
    return new RedPackageShowAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RedPackageShowAct instance) {
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(RedPackageShowAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
