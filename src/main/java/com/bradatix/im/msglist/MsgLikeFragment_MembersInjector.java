/*
 * Dagger members injector for MsgLikeFragment: it holds one Api provider and assigns the
 * provider's Api to the fragment's fgApi field, through injectMembers or the static injectFgApi,
 * which requires that field to be visible to this class.
 */
package com.bradatix.im.msglist;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgLikeFragment_MembersInjector implements MembersInjector<MsgLikeFragment> {
  private final Provider<Api> fgApiProvider;

  public MsgLikeFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MsgLikeFragment> create(Provider<Api> fgApiProvider) {
    return new MsgLikeFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MsgLikeFragment instance) {
    // The null check is made only here; injectFgApi writes the field without it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MsgLikeFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
