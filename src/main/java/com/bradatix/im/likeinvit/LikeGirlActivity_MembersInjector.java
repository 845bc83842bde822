package com.bradatix.im.likeinvit;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the Api field of LikeGirlActivity. Provider.get() is called again on every injection, so
 * sharing depends on the provider's scope.
 */
public final class LikeGirlActivity_MembersInjector
    implements MembersInjector<LikeGirlActivity> {
  private final Provider<Api> acApiProvider;

  public LikeGirlActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<LikeGirlActivity> create(Provider<Api> acApiProvider) {
    return new LikeGirlActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(LikeGirlActivity instance) {
    // Throws before touching any field when the instance is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(LikeGirlActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
