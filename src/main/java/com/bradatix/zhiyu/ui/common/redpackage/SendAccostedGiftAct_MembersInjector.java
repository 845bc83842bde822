/*
 * Fills SendAccostedGiftAct's acApi field from a Provider: create wraps the provider,
 * injectMembers sets the field after rejecting a null activity, and injectAcApi sets it from a
 * provider passed directly, with no null check.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendAccostedGiftAct_MembersInjector implements MembersInjector<SendAccostedGiftAct> {
  private final Provider<Api> acApiProvider;

  public SendAccostedGiftAct_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<SendAccostedGiftAct> create(Provider<Api> acApiProvider) {
    return new SendAccostedGiftAct_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(SendAccostedGiftAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Needs no injector object, only a provider.
   */
  public static void injectAcApi(SendAccostedGiftAct instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
