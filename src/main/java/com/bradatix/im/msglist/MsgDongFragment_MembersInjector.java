/*
 * Sets the fgApi field of a MsgDongFragment from an Api provider, taking a fresh provider.get()
 * value on each call. injectMembers throws NullPointerException for a null fragment, while the
 * static injectFgApi assigns without that check.
 */
package com.bradatix.im.msglist;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDongFragment_MembersInjector implements MembersInjector<MsgDongFragment> {
  private final Provider<Api> fgApiProvider;

  public MsgDongFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MsgDongFragment> create(Provider<Api> fgApiProvider) {
    return new MsgDongFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MsgDongFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MsgDongFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
