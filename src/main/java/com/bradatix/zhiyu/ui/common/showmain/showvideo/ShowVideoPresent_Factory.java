/*
 * Builds a new presenter on every get(). The constructor receives the context from its provider,
 * and the members injector fills the api field before the object is returned.
 */
package com.bradatix.zhiyu.ui.common.showmain.showvideo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowVideoPresent_Factory implements Factory<ShowVideoPresent> {
  private final MembersInjector<ShowVideoPresent> showVideoPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public ShowVideoPresent_Factory(
      MembersInjector<ShowVideoPresent> showVideoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.showVideoPresentMembersInjector = showVideoPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ShowVideoPresent get() {
    // Construction comes before field injection because api is a field, not a constructor
    // argument; what get() returns already has api set.
    return MembersInjectors.injectMembers(
        showVideoPresentMembersInjector, new ShowVideoPresent(mContextProvider.get()));
  }

  public static Factory<ShowVideoPresent> create(
      MembersInjector<ShowVideoPresent> showVideoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new ShowVideoPresent_Factory(showVideoPresentMembersInjector, mContextProvider);
  }
}
