/*
 * Fills the two injected fields of a UserVideoFragment from Dagger providers. injectMembers sets
 * present and acApi from one get on each provider. The static helpers each set a single field.
 */
package com.bradatix.zhiyu.ui.common.personalmain.uservideo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVideoFragment_MembersInjector
    implements MembersInjector<UserVideoFragment> {
  private final Provider<UserVideoPresent> presentProvider;

  private final Provider<Api> acApiProvider;

  public UserVideoFragment_MembersInjector(
      Provider<UserVideoPresent> presentProvider, Provider<Api> acApiProvider) {
    this.presentProvider = presentProvider;
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<UserVideoFragment> create(
      Provider<UserVideoPresent> presentProvider, Provider<Api> acApiProvider) {
    return new UserVideoFragment_MembersInjector(presentProvider, acApiProvider);
  }

  @Override
  public void injectMembers(UserVideoFragment instance) {
    // Fails early with NullPointerException instead of leaving a half-filled fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared object depends on the provider's scope, which the
    // component decides.
    instance.present = presentProvider.get();
    instance.acApi = acApiProvider.get();
  }

  public static void injectPresent(
      UserVideoFragment instance, Provider<UserVideoPresent> presentProvider) {
    instance.present = presentProvider.get();
  }

  public static void injectAcApi(UserVideoFragment instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
