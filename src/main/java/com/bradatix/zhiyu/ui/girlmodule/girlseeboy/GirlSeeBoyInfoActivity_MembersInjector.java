/*
 * Fills the present and acApi fields of a GirlSeeBoyInfoActivity from their providers.
 * injectMembers rejects a null activity and sets present before acApi. The static injectPresent
 * and injectAcApi each set one field, without the null check.
 */
package com.bradatix.zhiyu.ui.girlmodule.girlseeboy;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GirlSeeBoyInfoActivity_MembersInjector implements MembersInjector<GirlSeeBoyInfoActivity> {
  private final Provider<GirlSeeBoyPresent> presentProvider;

  private final Provider<Api> acApiProvider;

  public GirlSeeBoyInfoActivity_MembersInjector(
      Provider<GirlSeeBoyPresent> presentProvider, Provider<Api> acApiProvider) {
    this.presentProvider = presentProvider;
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<GirlSeeBoyInfoActivity> create(
      Provider<GirlSeeBoyPresent> presentProvider, Provider<Api> acApiProvider) {
    return new GirlSeeBoyInfoActivity_MembersInjector(presentProvider, acApiProvider);
  }

  @Override
  public void injectMembers(GirlSeeBoyInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the activity holds whatever each provider returns at
    // that moment.
    instance.present = presentProvider.get();
    instance.acApi = acApiProvider.get();
  }

  public static void injectPresent(
      GirlSeeBoyInfoActivity instance, Provider<GirlSeeBoyPresent> presentProvider) {
    instance.present = presentProvider.get();
  }

  public static void injectAcApi(GirlSeeBoyInfoActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
