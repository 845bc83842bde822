/*
 * Builds presenter instances for injection. Every get call creates a new presenter from the
 * current context, then runs the members injector on it so its api field is filled before the
 * instance is returned. Construction must come first because field injection needs an existing
 * instance.
 */
package com.bradatix.im.dianpu;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DianPuListPresent_Factory implements Factory<DianPuListPresent> {
  private final MembersInjector<DianPuListPresent> dianPuListPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public DianPuListPresent_Factory(
      MembersInjector<DianPuListPresent> dianPuListPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.dianPuListPresentMembersInjector = dianPuListPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DianPuListPresent get() {
    // Returns the same instance it was given, after field injection.
    return MembersInjectors.injectMembers(
        dianPuListPresentMembersInjector, new DianPuListPresent(mContextProvider.get()));
  }

  public static Factory<DianPuListPresent> create(
      MembersInjector<DianPuListPresent> dianPuListPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new DianPuListPresent_Factory(dianPuListPresentMembersInjector, mContextProvider);
  }
}
