/*
 * Dagger factory that builds SexPresent in two steps: the constructor receives a Context from its
 * provider, then the members injector fills the field-injected Api. Each get call creates a new
 * instance instead of reusing one.
 */
package com.bradatix.zhiyu.ui.common.sex;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SexPresent_Factory implements Factory<SexPresent> {
  private final MembersInjector<SexPresent> sexPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public SexPresent_Factory(MembersInjector<SexPresent> sexPresentMembersInjector, Provider<Context> mContextProvider) {
    this.sexPresentMembersInjector = sexPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SexPresent get() {
    // Construction must come before member injection, because injection writes into an existing
    // instance; the injected instance is what get returns.
    return MembersInjectors.injectMembers(sexPresentMembersInjector, new SexPresent(mContextProvider.get()));
  }

  public static Factory<SexPresent> create(MembersInjector<SexPresent> sexPresentMembersInjector, Provider<Context> mContextProvider) {
    return new SexPresent_Factory(sexPresentMembersInjector, mContextProvider);
  }
}
