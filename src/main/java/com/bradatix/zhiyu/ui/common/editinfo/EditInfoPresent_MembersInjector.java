/*
 * Sets the injected api field of an EditInfoPresent from a Provider, either through an injector
 * instance or through the static injectApi helper. The field is package-visible, so this class in
 * the same package can assign it directly.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoPresent_MembersInjector implements MembersInjector<EditInfoPresent> {
  private final Provider<Api> apiProvider;

  public EditInfoPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EditInfoPresent> create(Provider<Api> apiProvider) {
    return new EditInfoPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EditInfoPresent instance) {
    // A null target is rejected with a NullPointerException; injectApi has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(EditInfoPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
