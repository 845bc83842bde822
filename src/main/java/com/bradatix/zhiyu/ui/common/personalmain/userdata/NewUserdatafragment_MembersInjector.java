/*
 * Sets NewUserdatafragment's fgApi field from a supplied provider. injectMembers rejects a null
 * fragment, while the static injectFgApi does the same assignment without that check.
 */
package com.bradatix.zhiyu.ui.common.personalmain.userdata;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserdatafragment_MembersInjector implements MembersInjector<NewUserdatafragment> {
  private final Provider<Api> fgApiProvider;

  public NewUserdatafragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<NewUserdatafragment> create(Provider<Api> fgApiProvider) {
    return new NewUserdatafragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(NewUserdatafragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call; whether the same Api comes back depends on the provider.
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(NewUserdatafragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
