/*
 * Builds EditInfoPresent instances for Dagger in two steps. The constructor receives a Context
 * from the provider, then the members injector fills the remaining injected fields such as api.
 * Each get call creates a new presenter and asks the provider again, so nothing is cached here.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditInfoPresent_Factory implements Factory<EditInfoPresent> {
  private final MembersInjector<EditInfoPresent> editInfoPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public EditInfoPresent_Factory(
      MembersInjector<EditInfoPresent> editInfoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.editInfoPresentMembersInjector = editInfoPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public EditInfoPresent get() {
    // Construction comes first and member injection second, which is why api is still unset while
    // the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        editInfoPresentMembersInjector, new EditInfoPresent(mContextProvider.get()));
  }

  public static Factory<EditInfoPresent> create(
      MembersInjector<EditInfoPresent> editInfoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new EditInfoPresent_Factory(editInfoPresentMembersInjector, mContextProvider);
  }
}
