/*
 * Fills the api field of a SettingActivity from a Provider<Api>. injectMembers rejects a null
 * activity with a NullPointerException and otherwise takes a value from the provider on each call;
 * the static injectApi does the same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.common.setting;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Api> apiProvider;

  public SettingActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<Api> apiProvider) {
    return new SettingActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(SettingActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
