/*
 * Dagger member injector for EvaluateActivity. It holds an Api provider, and injectMembers takes
 * one instance from it and assigns it to the activity's package-visible api field.
 */
package com.bradatix.zhiyu.ui.common.evaluate;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  private final Provider<Api> apiProvider;

  public EvaluateActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EvaluateActivity> create(Provider<Api> apiProvider) {
    return new EvaluateActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static variant that assigns api without the null check.
   */
  public static void injectApi(EvaluateActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
