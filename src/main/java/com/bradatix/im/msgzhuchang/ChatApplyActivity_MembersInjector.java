/*
 * Fills the acApi field of a ChatApplyActivity from an Api provider. injectMembers is the path
 * taken through the MembersInjector interface, and the static injectAcApi takes the activity and
 * the provider directly.
 */
package com.bradatix.im.msgzhuchang;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatApplyActivity_MembersInjector implements MembersInjector<ChatApplyActivity> {
  private final Provider<Api> acApiProvider;

  public ChatApplyActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ChatApplyActivity> create(Provider<Api> acApiProvider) {
    return new ChatApplyActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(ChatApplyActivity instance) {
    // A null activity fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the scope of the provider decides which Api instance
    // the activity receives.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(ChatApplyActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
