/*
 * Fills the present field of a Login2Activity from a Provider. Login2Activity calls attachView on
 * that presenter only after activityComponent().inject(this) has run, so this must come first.
 * injectMembers rejects a null instance with NullPointerException, while the static injectPresent
 * assigns without that check. Each call asks the Provider for a value.
 */
package com.bradatix.zhiyu.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login2Activity_MembersInjector implements MembersInjector<Login2Activity> {
  private final Provider<LoginPresent> presentProvider;

  public Login2Activity_MembersInjector(Provider<LoginPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<Login2Activity> create(Provider<LoginPresent> presentProvider) {
    return new Login2Activity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(Login2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.present = presentProvider.get();
  }

  public static void injectPresent(Login2Activity instance, Provider<LoginPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
