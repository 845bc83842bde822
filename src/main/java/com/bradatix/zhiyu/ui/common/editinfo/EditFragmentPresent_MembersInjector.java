/*
 * Sets a presenter's api field from an Api Provider, asking the Provider for the value again on
 * each injection.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFragmentPresent_MembersInjector implements MembersInjector<EditFragmentPresent> {
  private final Provider<Api> apiProvider;

  public EditFragmentPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EditFragmentPresent> create(Provider<Api> apiProvider) {
    return new EditFragmentPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EditFragmentPresent instance) {
    // A null target fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * A static form that takes the Provider directly and does no null check on the instance.
   */
  public static void injectApi(EditFragmentPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
