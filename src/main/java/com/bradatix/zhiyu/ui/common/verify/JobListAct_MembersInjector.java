/*
 * Fills JobListAct's api field from a Provider. injectMembers rejects a null activity, while the
 * static injectApi assigns the field directly without that null check.
 */
package com.bradatix.zhiyu.ui.common.verify;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobListAct_MembersInjector implements MembersInjector<JobListAct> {
  private final Provider<Api> apiProvider;

  public JobListAct_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JobListAct> create(Provider<Api> apiProvider) {
    return new JobListAct_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JobListAct instance) {
    // Fails fast with an explicit message instead of an NPE inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(JobListAct instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
