/*
 * Dagger members injector that fills PeiduiMsgActivity's api field from a Provider. injectMembers
 * rejects a null activity with a NullPointerException. The static injectApi makes the same
 * assignment without that check.
 */
package com.bradatix.im.msgpeidui;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeiduiMsgActivity_MembersInjector
    implements MembersInjector<PeiduiMsgActivity> {
  private final Provider<Api> apiProvider;

  public PeiduiMsgActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PeiduiMsgActivity> create(Provider<Api> apiProvider) {
    return new PeiduiMsgActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PeiduiMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so the provider decides whether instances are shared.
    instance.api = apiProvider.get();
  }

  public static void injectApi(PeiduiMsgActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
