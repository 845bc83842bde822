/*
 * Sets LoginActivity's present field from a LoginPresent provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectPresent does the same assignment
 * without that check. Each call asks the provider again, so whether activities share one presenter
 * depends on the provider.
 */
package com.bradatix.zhiyu.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresent> presentProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresent> presentProvider) { 
    return new LoginActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.present = presentProvider.get();
  }

  public static void injectPresent(LoginActivity instance, Provider<LoginPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
