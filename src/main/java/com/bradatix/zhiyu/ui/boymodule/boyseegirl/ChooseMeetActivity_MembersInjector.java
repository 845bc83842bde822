/*
 * Gives a ChooseMeetActivity its Api by writing acApiProvider.get() into the activity's acApi
 * field, through either injectMembers or the static injectAcApi, so a new provider lookup happens
 * on every call.
 */
package com.bradatix.zhiyu.ui.boymodule.boyseegirl;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMeetActivity_MembersInjector
    implements MembersInjector<ChooseMeetActivity> {
  private final Provider<Api> acApiProvider;

  public ChooseMeetActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ChooseMeetActivity> create(Provider<Api> acApiProvider) {
    return new ChooseMeetActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(ChooseMeetActivity instance) {
    // A null activity fails here with a clear message rather than on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(ChooseMeetActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
