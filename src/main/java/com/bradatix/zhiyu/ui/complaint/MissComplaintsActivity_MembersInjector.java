/*
 * Fills the acAapi field of MissComplaintsActivity with an Api from the stored provider. The
 * instance method rejects a null activity with a NullPointerException, while the static
 * injectAcAapi dereferences the instance directly.
 */
package com.bradatix.zhiyu.ui.complaint;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissComplaintsActivity_MembersInjector implements MembersInjector<MissComplaintsActivity> {
  private final Provider<Api> acAapiProvider;

  public MissComplaintsActivity_MembersInjector(Provider<Api> acAapiProvider) {
    this.acAapiProvider = acAapiProvider;
  }

  public static MembersInjector<MissComplaintsActivity> create(Provider<Api> acAapiProvider) {
      return new MissComplaintsActivity_MembersInjector(acAapiProvider);
  }

  @Override
  public void injectMembers(MissComplaintsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup happens on every injection, so instance sharing depends on the
    // provider's scope.
    instance.acAapi = acAapiProvider.get();
  }

  public static void injectAcAapi(MissComplaintsActivity instance, Provider<Api> acAapiProvider) {
    instance.acAapi = acAapiProvider.get();
  }
}
