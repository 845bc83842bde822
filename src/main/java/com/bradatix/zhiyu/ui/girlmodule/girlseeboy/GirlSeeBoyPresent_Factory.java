/*
 * Dagger factory that produces GirlSeeBoyPresent instances. get() builds a presenter from the
 * Context provider and then runs the members injector to set its api field, so every returned
 * presenter is fully injected. create is a static shortcut for the constructor.
 */
package com.bradatix.zhiyu.ui.girlmodule.girlseeboy;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GirlSeeBoyPresent_Factory implements Factory<GirlSeeBoyPresent> {
  private final MembersInjector<GirlSeeBoyPresent> girlSeeBoyPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public GirlSeeBoyPresent_Factory(
      MembersInjector<GirlSeeBoyPresent> girlSeeBoyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.girlSeeBoyPresentMembersInjector = girlSeeBoyPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public GirlSeeBoyPresent get() {
    // Construction comes first, then field injection. Each call to get queries the Context
    // provider and yields a new presenter.
    return MembersInjectors.injectMembers(
        girlSeeBoyPresentMembersInjector, new GirlSeeBoyPresent(mContextProvider.get()));
  }

  public static Factory<GirlSeeBoyPresent> create(
      MembersInjector<GirlSeeBoyPresent> girlSeeBoyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new GirlSeeBoyPresent_Factory(girlSeeBoyPresentMembersInjector, mContextProvider);
  }
}
