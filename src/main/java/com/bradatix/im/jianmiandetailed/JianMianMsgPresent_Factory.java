/*
 * Builds a presenter in two steps. It calls the constructor with a context taken from the
 * provider, then runs the members injector to fill the api field. Each call to get() makes a new
 * presenter.
 */
package com.bradatix.im.jianmiandetailed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JianMianMsgPresent_Factory implements Factory<JianMianMsgPresent> {
  private final MembersInjector<JianMianMsgPresent> jianMianMsgPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public JianMianMsgPresent_Factory(MembersInjector<JianMianMsgPresent> jianMianMsgPresentMembersInjector, Provider<Context> mContextProvider) {  
    this.jianMianMsgPresentMembersInjector = jianMianMsgPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public JianMianMsgPresent get() {  
    // The constructor runs before field injection, so api is still null inside the constructor.
    return MembersInjectors.injectMembers(jianMianMsgPresentMembersInjector, new JianMianMsgPresent(mContextProvider.get()));
  }

  public static Factory<JianMianMsgPresent> create(MembersInjector<JianMianMsgPresent> jianMianMsgPresentMembersInjector, Provider<Context> mContextProvider) {  
    return new JianMianMsgPresent_Factory(jianMianMsgPresentMembersInjector, mContextProvider);
  }

}
