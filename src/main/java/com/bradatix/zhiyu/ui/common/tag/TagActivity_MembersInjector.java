/*
 * Supplies the activity's present field from a provider, either through injectMembers with a null
 * check or through the static injectPresent without one.
 */
package com.bradatix.zhiyu.ui.common.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagActivity_MembersInjector implements MembersInjector<TagActivity> {
  private final Provider<TagPresent> presentProvider;

  public TagActivity_MembersInjector(Provider<TagPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<TagActivity> create(Provider<TagPresent> presentProvider) {
    return new TagActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(TagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // present stays null until this assignment runs, which is why the activity calls attachView
    // only after injection.
    instance.present = presentProvider.get();
  }

  public static void injectPresent(TagActivity instance, Provider<TagPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
