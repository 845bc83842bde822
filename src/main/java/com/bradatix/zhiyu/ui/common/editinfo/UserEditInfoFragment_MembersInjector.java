/*
 * Fills the present and fgApi fields of a UserEditInfoFragment from Dagger providers.
 * injectMembers fills both at once, while the static helpers each fill one field from a provider
 * passed in.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditInfoFragment_MembersInjector
    implements MembersInjector<UserEditInfoFragment> {
  private final Provider<EditFragmentPresent> presentProvider;

  private final Provider<Api> fgApiProvider;

  public UserEditInfoFragment_MembersInjector(
      Provider<EditFragmentPresent> presentProvider, Provider<Api> fgApiProvider) {
    this.presentProvider = presentProvider;
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<UserEditInfoFragment> create(
      Provider<EditFragmentPresent> presentProvider, Provider<Api> fgApiProvider) {
    return new UserEditInfoFragment_MembersInjector(presentProvider, fgApiProvider);
  }

  @Override
  public void injectMembers(UserEditInfoFragment instance) {
    // A null instance fails here, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share these objects depends on the
    // provider's scope.
    instance.present = presentProvider.get();
    instance.fgApi = fgApiProvider.get();
  }

  /**
   * Sets only present; fgApi is left as it was.
   */
  public static void injectPresent(
      UserEditInfoFragment instance, Provider<EditFragmentPresent> presentProvider) {
    instance.present = presentProvider.get();
  }

  public static void injectFgApi(UserEditInfoFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
