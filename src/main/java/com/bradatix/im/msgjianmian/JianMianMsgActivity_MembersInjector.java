/*
 * Fills JianMianMsgActivity's Api field from a Dagger Provider. injectMembers rejects a null
 * activity and takes a value from the provider on each call, while the static injectApi does the
 * same without the null check.
 */
package com.bradatix.im.msgjianmian;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JianMianMsgActivity_MembersInjector implements MembersInjector<JianMianMsgActivity> {
  private final Provider<Api> apiProvider;

  public JianMianMsgActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JianMianMsgActivity> create(Provider<Api> apiProvider) {
    return new JianMianMsgActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JianMianMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(JianMianMsgActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
