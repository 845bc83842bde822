/*
 * Builds a TimeSelectPresent in two steps: construct it with the Context from mContextProvider,
 * then run the members injector so its api field is assigned. Each get() call produces a new
 * instance.
 */
package com.bradatix.zhiyu.ui.girlmodule.timeselect;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TimeSelectPresent_Factory implements Factory<TimeSelectPresent> {
  private final MembersInjector<TimeSelectPresent> timeSelectPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public TimeSelectPresent_Factory(
      MembersInjector<TimeSelectPresent> timeSelectPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.timeSelectPresentMembersInjector = timeSelectPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TimeSelectPresent get() {
    // Injection runs on the fresh instance before it is returned, so callers receive it with api
    // already assigned.
    return MembersInjectors.injectMembers(
        timeSelectPresentMembersInjector, new TimeSelectPresent(mContextProvider.get()));
  }

  public static Factory<TimeSelectPresent> create(
      MembersInjector<TimeSelectPresent> timeSelectPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new TimeSelectPresent_Factory(timeSelectPresentMembersInjector, mContextProvider);
  }
}
