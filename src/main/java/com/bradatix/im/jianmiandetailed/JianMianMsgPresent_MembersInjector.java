/*
 * Fills a presenter's api field from a provider, taking a new get() on each call.
 */
package com.bradatix.im.jianmiandetailed;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JianMianMsgPresent_MembersInjector implements MembersInjector<JianMianMsgPresent> {
  private final Provider<Api> apiProvider;

  public JianMianMsgPresent_MembersInjector(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JianMianMsgPresent> create(Provider<Api> apiProvider) {  
      return new JianMianMsgPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JianMianMsgPresent instance) {  
    // A null presenter fails here before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * The static form skips the null check.
   */
  public static void injectApi(JianMianMsgPresent instance, Provider<Api> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
