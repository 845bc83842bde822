/*
 * Sets DuiHUanGemstoneActivity's api field from a provider, asking the provider for a value at
 * each injection.
 */
package com.bradatix.zhiyu.ui.common.wallet.duihuangemstone;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuiHUanGemstoneActivity_MembersInjector implements MembersInjector<DuiHUanGemstoneActivity> {
  private final Provider<Api> apiProvider;

  public DuiHUanGemstoneActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DuiHUanGemstoneActivity> create(Provider<Api> apiProvider) {
    return new DuiHUanGemstoneActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DuiHUanGemstoneActivity instance) {
    // Rejects a null activity with a NullPointerException that carries a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Sets the field directly, skipping the null check done in injectMembers.
   */
  public static void injectApi(DuiHUanGemstoneActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
