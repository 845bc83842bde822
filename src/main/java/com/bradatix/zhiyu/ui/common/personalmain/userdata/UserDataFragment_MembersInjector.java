/*
 * Fills two fields of UserDataFragment, present and fgApi, from their providers. injectMembers
 * checks the instance for null and then sets present before fgApi. The static helpers each set one
 * field and skip the null check.
 */
package com.bradatix.zhiyu.ui.common.personalmain.userdata;

import com.zenviren.network.net.Api;
import com.bradatix.zhiyu.ui.common.editinfo.EditFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataFragment_MembersInjector implements MembersInjector<UserDataFragment> {
  private final Provider<EditFragmentPresent> presentProvider;

  private final Provider<Api> fgApiProvider;

  public UserDataFragment_MembersInjector(
      Provider<EditFragmentPresent> presentProvider, Provider<Api> fgApiProvider) {
    this.presentProvider = presentProvider;
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<UserDataFragment> create(
      Provider<EditFragmentPresent> presentProvider, Provider<Api> fgApiProvider) {
    return new UserDataFragment_MembersInjector(presentProvider, fgApiProvider);
  }

  @Override
  public void injectMembers(UserDataFragment instance) {
    // Fails before touching either provider, so no value is requested for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call; a failing provider leaves the fields after it unset.
    instance.present = presentProvider.get();
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectPresent(
      UserDataFragment instance, Provider<EditFragmentPresent> presentProvider) {
    instance.present = presentProvider.get();
  }

  public static void injectFgApi(UserDataFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
