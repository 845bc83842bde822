/*
 * Sets AboutUsActivity.acApi from a Provider. injectMembers() rejects null, and each call fetches
 * a fresh value from the provider.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<Api> acApiProvider;

  public AboutUsActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<AboutUsActivity> create(Provider<Api> acApiProvider) {
    return new AboutUsActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Static form without the null check; a null activity fails with a plain NullPointerException.
   */
  public static void injectAcApi(AboutUsActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
