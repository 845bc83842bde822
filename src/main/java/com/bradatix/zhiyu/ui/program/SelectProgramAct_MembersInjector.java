/*
 * Dagger members injector that fills the activity's api field from a provider, through either
 * injectMembers or the static injectApi. Both routes call get() once per injection.
 */
package com.bradatix.zhiyu.ui.program;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProgramAct_MembersInjector
    implements MembersInjector<SelectProgramAct> {
  private final Provider<Api> apiProvider;

  public SelectProgramAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SelectProgramAct> create(Provider<Api> apiProvider) {
    return new SelectProgramAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SelectProgramAct instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(SelectProgramAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
