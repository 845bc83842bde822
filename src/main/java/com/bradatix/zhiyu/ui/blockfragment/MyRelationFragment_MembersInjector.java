/*
 * Sets a MyRelationFragment's fgApi field from a Provider of Api, calling get() once per
 * injection.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRelationFragment_MembersInjector implements MembersInjector<MyRelationFragment> {
  private final Provider<Api> fgApiProvider;

  public MyRelationFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<MyRelationFragment> create(Provider<Api> fgApiProvider) {
    return new MyRelationFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(MyRelationFragment instance) {
    // injectMembers rejects null with a NullPointerException before touching the field, while the
    // static injectFgApi has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectFgApi(MyRelationFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
