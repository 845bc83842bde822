/*
 * Fills UserXinxiangAct's acApi field from an Api provider. injectMembers throws
 * NullPointerException for a null instance. The static injectAcApi does the same assignment
 * without the null check.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserXinxiangAct_MembersInjector implements MembersInjector<UserXinxiangAct> {
  private final Provider<Api> acApiProvider;

  public UserXinxiangAct_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<UserXinxiangAct> create(Provider<Api> acApiProvider) {
    return new UserXinxiangAct_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(UserXinxiangAct instance) {
    // A null target fails early with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(UserXinxiangAct instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
