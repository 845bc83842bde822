/*
 * Dagger members injector that fills XitongMsgActivity's api field from a Provider. injectMembers
 * rejects a null activity with a NullPointerException. The static injectApi makes the same
 * assignment without that check.
 */
package com.bradatix.im.msgxitong;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XitongMsgActivity_MembersInjector
    implements MembersInjector<XitongMsgActivity> {
  private final Provider<Api> apiProvider;

  public XitongMsgActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<XitongMsgActivity> create(Provider<Api> apiProvider) {
    return new XitongMsgActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(XitongMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so the provider decides whether instances are shared.
    instance.api = apiProvider.get();
  }

  public static void injectApi(XitongMsgActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
