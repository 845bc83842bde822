/*
 * Fills the activity's present field from a provider. Both injectMembers and injectPresent call
 * get() on the provider each time they run.
 */
package com.bradatix.im.jianmiandetailed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JianMianDetailedActivity_MembersInjector implements MembersInjector<JianMianDetailedActivity> {
  private final Provider<JianMianMsgPresent> presentProvider;

  public JianMianDetailedActivity_MembersInjector(Provider<JianMianMsgPresent> presentProvider) {  
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<JianMianDetailedActivity> create(Provider<JianMianMsgPresent> presentProvider) {  
      return new JianMianDetailedActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(JianMianDetailedActivity instance) {  
    // A null activity fails here before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.present = presentProvider.get();
  }

  /**
   * The static form skips the null check, so a null instance fails on the field write.
   */
  public static void injectPresent(JianMianDetailedActivity instance, Provider<JianMianMsgPresent> presentProvider) {  
    instance.present = presentProvider.get();
  }
}
