/*
 * Sets the Api field of a ComplaintActivity from a stored provider, either through an injector
 * made by create or through the static injectAcApi helper.
 */
package com.bradatix.zhiyu.ui.complaint;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintActivity_MembersInjector implements MembersInjector<ComplaintActivity> {
  private final Provider<Api> acApiProvider;

  public ComplaintActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ComplaintActivity> create(Provider<Api> acApiProvider) {
      return new ComplaintActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(ComplaintActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether repeated injections share one Api
    // depends on how the provider is scoped.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(ComplaintActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
