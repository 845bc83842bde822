/*
 * Sets the injected api field of an EditUserInfoAct from a Provider. It works either through an
 * injector instance, which rejects a null target, or through the static injectApi helper, which
 * has no null check. The field is package-visible, so this class in the same package can assign it
 * directly.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserInfoAct_MembersInjector implements MembersInjector<EditUserInfoAct> {
  private final Provider<Api> apiProvider;

  public EditUserInfoAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EditUserInfoAct> create(Provider<Api> apiProvider) {
    return new EditUserInfoAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EditUserInfoAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances share one Api depends on how
    // the provider is set up.
    instance.api = apiProvider.get();
  }

  public static void injectApi(EditUserInfoAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
