/*
 * Dagger member injector for SendGiftDialog: it fills the dialog's dgApi field from an Api
 * provider.
 */
package com.bradatix.zhiyu.dialog;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendGiftDialog_MembersInjector implements MembersInjector<SendGiftDialog> {
  private final Provider<Api> dgApiProvider;

  public SendGiftDialog_MembersInjector(Provider<Api> dgApiProvider) {
    this.dgApiProvider = dgApiProvider;
  }

  public static MembersInjector<SendGiftDialog> create(Provider<Api> dgApiProvider) {
    return new SendGiftDialog_MembersInjector(dgApiProvider);
  }

  @Override
  public void injectMembers(SendGiftDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection, so the dialog gets whatever instance the provider's
    // scope yields.
    instance.dgApi = dgApiProvider.get();
  }

  /**
   * Static form that injects only this field, without the null check.
   */
  public static void injectDgApi(SendGiftDialog instance, Provider<Api> dgApiProvider) {
    instance.dgApi = dgApiProvider.get();
  }
}
