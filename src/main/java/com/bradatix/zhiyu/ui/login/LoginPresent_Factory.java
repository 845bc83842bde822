/*
 * Builds a LoginPresent from the context provider, then runs the members injector on it to fill
 * api. Each get() returns a new presenter, and api is still unset while the constructor runs.
 */
package com.bradatix.zhiyu.ui.login;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresent_Factory implements Factory<LoginPresent> {
  private final MembersInjector<LoginPresent> loginPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public LoginPresent_Factory(MembersInjector<LoginPresent> loginPresentMembersInjector, Provider<Context> mContextProvider) {
    this.loginPresentMembersInjector = loginPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LoginPresent get() {
    // Construction comes first, and injection then runs on the object the constructor returned.
    return MembersInjectors.injectMembers(loginPresentMembersInjector, new LoginPresent(mContextProvider.get()));
  }

  public static Factory<LoginPresent> create(MembersInjector<LoginPresent> loginPresentMembersInjector, Provider<Context> mContextProvider) {
    return new LoginPresent_Factory(loginPresentMembersInjector, mContextProvider);
  }
}
