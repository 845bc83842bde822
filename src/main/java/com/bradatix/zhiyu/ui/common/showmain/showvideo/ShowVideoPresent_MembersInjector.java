/*
 * Assigns the presenter's api field from a provider; injectMembers rejects a null presenter first,
 * while injectApi writes the field directly.
 */
package com.bradatix.zhiyu.ui.common.showmain.showvideo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowVideoPresent_MembersInjector implements MembersInjector<ShowVideoPresent> {
  private final Provider<Api> apiProvider;

  public ShowVideoPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShowVideoPresent> create(Provider<Api> apiProvider) {
    return new ShowVideoPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShowVideoPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In the factory this runs after construction, so the presenter's constructor cannot use api.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ShowVideoPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
