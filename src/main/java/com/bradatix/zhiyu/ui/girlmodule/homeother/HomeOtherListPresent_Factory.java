/*
 * Supplies HomeOtherListPresent instances. get builds a new presenter from the context Provider,
 * then runs the members injector to fill its api field. Because injection comes after
 * construction, api is still null inside the constructor.
 */
package com.bradatix.zhiyu.ui.girlmodule.homeother;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeOtherListPresent_Factory implements Factory<HomeOtherListPresent> {
  private final MembersInjector<HomeOtherListPresent> homeOtherListPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public HomeOtherListPresent_Factory(
      MembersInjector<HomeOtherListPresent> homeOtherListPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.homeOtherListPresentMembersInjector = homeOtherListPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HomeOtherListPresent get() {
    return MembersInjectors.injectMembers(
        homeOtherListPresentMembersInjector, new HomeOtherListPresent(mContextProvider.get()));
  }

  public static Factory<HomeOtherListPresent> create(
      MembersInjector<HomeOtherListPresent> homeOtherListPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new HomeOtherListPresent_Factory(homeOtherListPresentMembersInjector, mContextProvider);
  }
}
