/*
 * Fills PlayVideoActivity's package-visible acApi field from a Provider of Api. create wraps a
 * provider in an injector, and injectMembers rejects a null activity before assigning. The static
 * injectAcApi makes the same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.common.verify;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayVideoActivity_MembersInjector implements MembersInjector<PlayVideoActivity> {
  private final Provider<Api> acApiProvider;

  public PlayVideoActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<PlayVideoActivity> create(Provider<Api> acApiProvider) {
    return new PlayVideoActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(PlayVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again rather than caching a value in this injector.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(PlayVideoActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
