/*
 * Dagger member injector that fills DianPuListActivity's present field from a provider, either
 * through injectMembers or through the static injectPresent.
 */
package com.bradatix.im.dianpu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DianPuListActivity_MembersInjector implements MembersInjector<DianPuListActivity> {
  private final Provider<DianPuListPresent> presentProvider;

  public DianPuListActivity_MembersInjector(Provider<DianPuListPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<DianPuListActivity> create(
      Provider<DianPuListPresent> presentProvider) {
    return new DianPuListActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(DianPuListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider, so the scope of that binding decides
    // whether instances are shared.
    instance.present = presentProvider.get();
  }

  /**
   * Static form that skips the null check of injectMembers.
   */
  public static void injectPresent(
      DianPuListActivity instance, Provider<DianPuListPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
