/*
 * Sets the api field of a PlaybackPresent from the Api provider; injectMembers rejects a null
 * instance, while the static injectApi assigns without that check.
 */
package com.bradatix.zhiyu.ui.common.video.playupdata;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackPresent_MembersInjector implements MembersInjector<PlaybackPresent> {
  private final Provider<Api> apiProvider;

  public PlaybackPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PlaybackPresent> create(Provider<Api> apiProvider) {
    return new PlaybackPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PlaybackPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so each presenter gets whatever Api instance the
    // provider returns.
    instance.api = apiProvider.get();
  }

  public static void injectApi(PlaybackPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
