/*
 * Sets the fragment's acApi field from an Api Provider, and asks the Provider for the value again
 * on each injection.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditElitePriceFragment_MembersInjector implements MembersInjector<EditElitePriceFragment> {
  private final Provider<Api> acApiProvider;

  public EditElitePriceFragment_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<EditElitePriceFragment> create(Provider<Api> acApiProvider) {
    return new EditElitePriceFragment_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(EditElitePriceFragment instance) {
    // A null target fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * A static form that takes the Provider directly and does no null check on the instance.
   */
  public static void injectAcApi(EditElitePriceFragment instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
