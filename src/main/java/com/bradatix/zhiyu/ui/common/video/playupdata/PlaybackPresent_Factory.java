/*
 * Builds a new PlaybackPresent on each get. The constructor receives the context from its
 * provider, and then the members injector sets the api field on the new instance.
 */
package com.bradatix.zhiyu.ui.common.video.playupdata;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlaybackPresent_Factory implements Factory<PlaybackPresent> {
  private final MembersInjector<PlaybackPresent> playbackPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public PlaybackPresent_Factory(MembersInjector<PlaybackPresent> playbackPresentMembersInjector, Provider<Context> mContextProvider) {
    this.playbackPresentMembersInjector = playbackPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PlaybackPresent get() {
    // Because field injection follows construction, api is still null inside the PlaybackPresent
    // constructor and usable only after this call returns.
    return MembersInjectors.injectMembers(playbackPresentMembersInjector, new PlaybackPresent(mContextProvider.get()));
  }

  public static Factory<PlaybackPresent> create(MembersInjector<PlaybackPresent> playbackPresentMembersInjector, Provider<Context> mContextProvider) {
    return new PlaybackPresent_Factory(playbackPresentMembersInjector, mContextProvider);
  }
}
