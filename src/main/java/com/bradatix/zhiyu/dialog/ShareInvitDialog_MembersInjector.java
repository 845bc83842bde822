/*
 * Dagger member injector for ShareInvitDialog: it fills the dialog's dgApi field with the instance
 * from its Api provider.
 */
package com.bradatix.zhiyu.dialog;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareInvitDialog_MembersInjector implements MembersInjector<ShareInvitDialog> {
  private final Provider<Api> dgApiProvider;

  public ShareInvitDialog_MembersInjector(Provider<Api> dgApiProvider) {
    this.dgApiProvider = dgApiProvider;
  }

  public static MembersInjector<ShareInvitDialog> create(Provider<Api> dgApiProvider) {
    return new ShareInvitDialog_MembersInjector(dgApiProvider);
  }

  @Override
  public void injectMembers(ShareInvitDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called each time, so the instance's lifetime follows the provider's scope.
    instance.dgApi = dgApiProvider.get();
  }

  /**
   * Static single-field injection that skips the null check.
   */
  public static void injectDgApi(ShareInvitDialog instance, Provider<Api> dgApiProvider) {
    instance.dgApi = dgApiProvider.get();
  }
}
