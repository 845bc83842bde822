/*
 * Fills the present field of a PlaybackActivity with a PlaybackPresent taken from the provider;
 * injectMembers rejects a null activity, while the static injectPresent assigns without that
 * check.
 */
package com.bradatix.zhiyu.ui.common.video.playupdata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackActivity_MembersInjector implements MembersInjector<PlaybackActivity> {
  private final Provider<PlaybackPresent> presentProvider;

  public PlaybackActivity_MembersInjector(Provider<PlaybackPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<PlaybackActivity> create(
      Provider<PlaybackPresent> presentProvider) {
    return new PlaybackActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(PlaybackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // that provider.
    instance.present = presentProvider.get();
  }

  public static void injectPresent(
      PlaybackActivity instance, Provider<PlaybackPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
