/*
 * Fills the acApi field of a MissSubmitActivity from a Provider<Api>. It does this through
 * injectMembers, which rejects a null activity, or through the static injectAcApi; each call asks
 * the provider with get() again.
 */
package com.bradatix.zhiyu.ui.complaint;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissSubmitActivity_MembersInjector implements MembersInjector<MissSubmitActivity> {
  private final Provider<Api> acApiProvider;

  public MissSubmitActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<MissSubmitActivity> create(Provider<Api> acApiProvider) {
    return new MissSubmitActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(MissSubmitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Sets the same field as injectMembers but does not check instance for null first.
   */
  public static void injectAcApi(MissSubmitActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
