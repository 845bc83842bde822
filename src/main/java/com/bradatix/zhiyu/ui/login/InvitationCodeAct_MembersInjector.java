/*
 * Fills the api field of an InvitationCodeAct from a Provider; activityComponent().inject(this) in
 * the activity depends on it. injectMembers rejects a null instance with NullPointerException,
 * while the static injectApi assigns without that check. Each call asks the Provider afresh, so
 * whether instances are shared depends on how the Provider is bound.
 */
package com.bradatix.zhiyu.ui.login;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationCodeAct_MembersInjector implements MembersInjector<InvitationCodeAct> {
  private final Provider<Api> apiProvider;

  public InvitationCodeAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InvitationCodeAct> create(Provider<Api> apiProvider) {
    return new InvitationCodeAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(InvitationCodeAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(InvitationCodeAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
