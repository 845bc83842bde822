/*
 * Fills the activity's two @Inject fields, the presenter and the Api, from their providers.
 * injectMembers fetches one value from each provider and assigns it, throwing NullPointerException
 * for a null instance. The static inject methods each set a single field.
 */
package com.bradatix.zhiyu.ui.girlmodule.homecourt;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourtActvity_MembersInjector implements MembersInjector<HomeCourtActvity> {
  private final Provider<HomeCourtPresent> presentProvider;

  private final Provider<Api> acApiProvider;

  public HomeCourtActvity_MembersInjector(
      Provider<HomeCourtPresent> presentProvider, Provider<Api> acApiProvider) {
    this.presentProvider = presentProvider;
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<HomeCourtActvity> create(
      Provider<HomeCourtPresent> presentProvider, Provider<Api> acApiProvider) {
    return new HomeCourtActvity_MembersInjector(presentProvider, acApiProvider);
  }

  @Override
  public void injectMembers(HomeCourtActvity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the fields directly, which works because the activity declares them package-private
    // in the same package.
    instance.present = presentProvider.get();
    instance.acApi = acApiProvider.get();
  }

  public static void injectPresent(
      HomeCourtActvity instance, Provider<HomeCourtPresent> presentProvider) {
    instance.present = presentProvider.get();
  }

  public static void injectAcApi(HomeCourtActvity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
