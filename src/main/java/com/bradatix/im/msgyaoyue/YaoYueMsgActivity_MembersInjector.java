/*
 * Fills the api field of a YaoYueMsgActivity from an Api provider. injectMembers is the path taken
 * through the MembersInjector interface, and the static injectApi takes the activity and the
 * provider directly.
 */
package com.bradatix.im.msgyaoyue;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YaoYueMsgActivity_MembersInjector implements MembersInjector<YaoYueMsgActivity> {
  private final Provider<Api> apiProvider;

  public YaoYueMsgActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<YaoYueMsgActivity> create(Provider<Api> apiProvider) {
    return new YaoYueMsgActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(YaoYueMsgActivity instance) {
    // A null activity fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the scope of the provider decides which Api instance
    // is handed out.
    instance.api = apiProvider.get();
  }

  public static void injectApi(YaoYueMsgActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
