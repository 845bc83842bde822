/*
 * Supplies VideoPriceActivity's acApi field from a Provider of Api. injectMembers rejects a null
 * activity with NullPointerException and takes a value from the provider on every call;
 * injectAcApi does the same without the null check.
 */
package com.bradatix.zhiyu.ui.common.setting;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPriceActivity_MembersInjector implements MembersInjector<VideoPriceActivity> {
  private final Provider<Api> acApiProvider;

  public VideoPriceActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<VideoPriceActivity> create(Provider<Api> acApiProvider) {
    return new VideoPriceActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(VideoPriceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(VideoPriceActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
