/*
 * Fills the api field of a ZhuChangMsgActivity from an Api provider. injectMembers is the route
 * taken through the MembersInjector interface, and the static injectApi takes the activity and the
 * provider directly.
 */
package com.bradatix.im.msgzhuchang;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhuChangMsgActivity_MembersInjector implements MembersInjector<ZhuChangMsgActivity> {
  private final Provider<Api> apiProvider;

  public ZhuChangMsgActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ZhuChangMsgActivity> create(Provider<Api> apiProvider) {
    return new ZhuChangMsgActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ZhuChangMsgActivity instance) {
    // A null activity fails at once with a clear message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the scope of the provider decides which Api instance
    // the activity receives.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ZhuChangMsgActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
