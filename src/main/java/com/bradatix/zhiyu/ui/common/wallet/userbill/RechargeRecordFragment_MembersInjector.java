/*
 * Sets RechargeRecordFragment's api field from a Provider. injectMembers throws
 * NullPointerException for a null fragment, and injectApi does the same assignment without that
 * check. Each call takes a new get() from the provider, so sharing of one Api depends on how that
 * provider is scoped.
 */
package com.bradatix.zhiyu.ui.common.wallet.userbill;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordFragment_MembersInjector
        implements MembersInjector<RechargeRecordFragment> {
  private final Provider<Api> apiProvider;

  public RechargeRecordFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RechargeRecordFragment> create(Provider<Api> apiProvider) {
    return new RechargeRecordFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RechargeRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(RechargeRecordFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
