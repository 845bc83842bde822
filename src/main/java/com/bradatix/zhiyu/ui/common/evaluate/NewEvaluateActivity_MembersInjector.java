/*
 * Dagger member injector for NewEvaluateActivity. injectMembers takes one Api from the provider
 * and stores it in the activity's api field after rejecting a null instance with
 * NullPointerException. injectApi makes the same assignment without that check.
 */
package com.bradatix.zhiyu.ui.common.evaluate;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEvaluateActivity_MembersInjector implements MembersInjector<NewEvaluateActivity> {
  private final Provider<Api> apiProvider;

  public NewEvaluateActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NewEvaluateActivity> create(Provider<Api> apiProvider) {
    return new NewEvaluateActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NewEvaluateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(NewEvaluateActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
