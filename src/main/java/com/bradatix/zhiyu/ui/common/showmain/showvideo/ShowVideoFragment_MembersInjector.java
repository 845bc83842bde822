/*
 * Fills the fragment's present and acApi fields from two providers, either both at once through
 * injectMembers or one at a time through the static helpers.
 */
package com.bradatix.zhiyu.ui.common.showmain.showvideo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowVideoFragment_MembersInjector implements MembersInjector<ShowVideoFragment> {
  private final Provider<ShowVideoPresent> presentProvider;

  private final Provider<Api> acApiProvider;

  public ShowVideoFragment_MembersInjector(
      Provider<ShowVideoPresent> presentProvider, Provider<Api> acApiProvider) {
    this.presentProvider = presentProvider;
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ShowVideoFragment> create(
      Provider<ShowVideoPresent> presentProvider, Provider<Api> acApiProvider) {
    return new ShowVideoFragment_MembersInjector(presentProvider, acApiProvider);
  }

  @Override
  public void injectMembers(ShowVideoFragment instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment makes a separate get() call, so whether instances are shared depends on how
    // each provider is scoped.
    instance.present = presentProvider.get();
    instance.acApi = acApiProvider.get();
  }

  /**
   * Sets only present and has no null check, so a null instance fails on the field write.
   */
  public static void injectPresent(
      ShowVideoFragment instance, Provider<ShowVideoPresent> presentProvider) {
    instance.present = presentProvider.get();
  }

  public static void injectAcApi(ShowVideoFragment instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
