/*
 * Fills the acApi field of a PrivacySetActivity from a Provider<Api>. injectMembers rejects a null
 * activity with a NullPointerException and otherwise takes a value from the provider on each call;
 * the static injectAcApi does the same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.common.setting;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySetActivity_MembersInjector implements MembersInjector<PrivacySetActivity> {
  private final Provider<Api> acApiProvider;

  public PrivacySetActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<PrivacySetActivity> create(Provider<Api> acApiProvider) {
    return new PrivacySetActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(PrivacySetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(PrivacySetActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
