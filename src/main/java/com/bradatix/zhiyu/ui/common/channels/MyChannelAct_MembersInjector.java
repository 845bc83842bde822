/*
 * Supplies MyChannelAct with its Api. Both injectMembers and injectApi take a value from the
 * provider at call time and assign it to the activity's package-visible api field.
 */
package com.bradatix.zhiyu.ui.common.channels;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyChannelAct_MembersInjector implements MembersInjector<MyChannelAct> {
  private final Provider<Api> apiProvider;

  public MyChannelAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyChannelAct> create(Provider<Api> apiProvider) {
    return new MyChannelAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyChannelAct instance) {
    // A null target fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(MyChannelAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
