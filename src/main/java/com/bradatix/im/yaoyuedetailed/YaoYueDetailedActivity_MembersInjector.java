/*
 * Dagger members injector for the activity: it holds a provider for the presenter, and
 * injectMembers assigns the instance obtained from it to the activity's package-visible present
 * field. A null activity is rejected with a NullPointerException. The static injectPresent does
 * the same assignment without that check.
 */
package com.bradatix.im.yaoyuedetailed;

import com.bradatix.im.jianmiandetailed.JianMianMsgPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YaoYueDetailedActivity_MembersInjector implements MembersInjector<YaoYueDetailedActivity> {
  private final Provider<JianMianMsgPresent> presentProvider;

  public YaoYueDetailedActivity_MembersInjector(Provider<JianMianMsgPresent> presentProvider) {  
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<YaoYueDetailedActivity> create(Provider<JianMianMsgPresent> presentProvider) {
      return new YaoYueDetailedActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(YaoYueDetailedActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.present = presentProvider.get();
  }

  public static void injectPresent(YaoYueDetailedActivity instance, Provider<JianMianMsgPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
