/*
 * Fills SexActivity's injected SexPresent field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException, while the static injectPresent assigns the field without
 * that check. Each call takes a fresh get() from the provider, and direct assignment requires the
 * field to be non-private.
 */
package com.bradatix.zhiyu.ui.common.sex;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexActivity_MembersInjector implements MembersInjector<SexActivity> {
  private final Provider<SexPresent> presentProvider;

  public SexActivity_MembersInjector(Provider<SexPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<SexActivity> create(Provider<SexPresent> presentProvider) {
    return new SexActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(SexActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.present = presentProvider.get();
  }

  public static void injectPresent(SexActivity instance, Provider<SexPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
