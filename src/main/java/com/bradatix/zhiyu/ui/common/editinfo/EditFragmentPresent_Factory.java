/*
 * Creates an EditFragmentPresent with a Context from its Provider, then runs the member injector
 * so that the api field is set before the instance is returned.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditFragmentPresent_Factory implements Factory<EditFragmentPresent> {
  /**
   * Fills the fields that the constructor does not take, here the presenter's api.
   */
  private final MembersInjector<EditFragmentPresent> editFragmentPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public EditFragmentPresent_Factory(
      MembersInjector<EditFragmentPresent> editFragmentPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.editFragmentPresentMembersInjector = editFragmentPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public EditFragmentPresent get() {
    // A new presenter is built and injected on each get call. This factory does not cache or share
    // instances.
    return MembersInjectors.injectMembers(
        editFragmentPresentMembersInjector, new EditFragmentPresent(mContextProvider.get()));
  }

  /**
   * Static helper that does the same work as the constructor, taking the same two arguments.
   */
  public static Factory<EditFragmentPresent> create(
      MembersInjector<EditFragmentPresent> editFragmentPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new EditFragmentPresent_Factory(editFragmentPresentMembersInjector, mContextProvider);
  }
}
