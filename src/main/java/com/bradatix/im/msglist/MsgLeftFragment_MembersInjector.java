/*
 * Dagger members injector for MsgLeftFragment: it keeps one Api provider and writes the provider's
 * Api straight into the fragment's fgApi field, either through injectMembers or through the static
 * injectFgApi, so that field cannot be private.
 */
package com.bradatix.im.msglist;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgLeftFragment_MembersInjector implements MembersInjector<MsgLeftFragment> {
  private final Provider<Api> fgApiProvider;

  public MsgLeftFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MsgLeftFragment> create(Provider<Api> fgApiProvider) {
    return new MsgLeftFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MsgLeftFragment instance) {
    // Only injectMembers checks for a null fragment; injectFgApi goes straight to the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MsgLeftFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
