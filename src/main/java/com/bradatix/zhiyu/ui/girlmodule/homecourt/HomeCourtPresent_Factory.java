/*
 * Builds HomeCourtPresent in two steps. The constructor receives the Context from its provider,
 * then the members injector fills the api field, so every instance from get() is new and fully
 * injected.
 */
package com.bradatix.zhiyu.ui.girlmodule.homecourt;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeCourtPresent_Factory implements Factory<HomeCourtPresent> {
  private final MembersInjector<HomeCourtPresent> homeCourtPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public HomeCourtPresent_Factory(
      MembersInjector<HomeCourtPresent> homeCourtPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.homeCourtPresentMembersInjector = homeCourtPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HomeCourtPresent get() {
    return MembersInjectors.injectMembers(
        homeCourtPresentMembersInjector, new HomeCourtPresent(mContextProvider.get()));
  }

  public static Factory<HomeCourtPresent> create(
      MembersInjector<HomeCourtPresent> homeCourtPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new HomeCourtPresent_Factory(homeCourtPresentMembersInjector, mContextProvider);
  }
}
