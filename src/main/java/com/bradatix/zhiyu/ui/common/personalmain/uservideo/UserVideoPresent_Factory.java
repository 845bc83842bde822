/*
 * Builds UserVideoPresent for Dagger. get constructs it with the context from mContextProvider,
 * then runs the members injector, so api is set only after the constructor returns.
 */
package com.bradatix.zhiyu.ui.common.personalmain.uservideo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserVideoPresent_Factory implements Factory<UserVideoPresent> {
  private final MembersInjector<UserVideoPresent> userVideoPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public UserVideoPresent_Factory(
      MembersInjector<UserVideoPresent> userVideoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.userVideoPresentMembersInjector = userVideoPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public UserVideoPresent get() {
    // Because api is filled after construction, the UserVideoPresent constructor cannot use it. A
    // fresh presenter is built on each get.
    return MembersInjectors.injectMembers(
        userVideoPresentMembersInjector, new UserVideoPresent(mContextProvider.get()));
  }

  public static Factory<UserVideoPresent> create(
      MembersInjector<UserVideoPresent> userVideoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new UserVideoPresent_Factory(userVideoPresentMembersInjector, mContextProvider);
  }
}
