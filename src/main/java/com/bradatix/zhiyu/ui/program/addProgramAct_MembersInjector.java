/*
 * Dagger member injector that sets addProgramAct's acApi field from the provider it was built
 * with. injectMembers throws NullPointerException on a null activity; the static injectAcApi
 * writes the field without that check.
 */
package com.bradatix.zhiyu.ui.program;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class addProgramAct_MembersInjector implements MembersInjector<addProgramAct> {
  private final Provider<Api> acApiProvider;

  public addProgramAct_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<addProgramAct> create(Provider<Api> acApiProvider) {
    return new addProgramAct_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(addProgramAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; whether it returns the same Api depends on the binding.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(addProgramAct instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
