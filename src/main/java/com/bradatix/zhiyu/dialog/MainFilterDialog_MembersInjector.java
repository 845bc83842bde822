/*
 * Sets MainFilterDialog's dgApi field from a Provider<Api> and calls get() again on every
 * injection. injectMembers rejects a null dialog with NullPointerException. The static injectDgApi
 * has no such check, so a null instance fails there on the field write.
 */
package com.bradatix.zhiyu.dialog;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFilterDialog_MembersInjector implements MembersInjector<MainFilterDialog> {
  private final Provider<Api> dgApiProvider;

  public MainFilterDialog_MembersInjector(Provider<Api> dgApiProvider) {
    this.dgApiProvider = dgApiProvider;
  }

  public static MembersInjector<MainFilterDialog> create(Provider<Api> dgApiProvider) {
    return new MainFilterDialog_MembersInjector(dgApiProvider);
  }

  @Override
  public void injectMembers(MainFilterDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dgApi = dgApiProvider.get();
  }

  public static void injectDgApi(MainFilterDialog instance, Provider<Api> dgApiProvider) {
    instance.dgApi = dgApiProvider.get();
  }
}
