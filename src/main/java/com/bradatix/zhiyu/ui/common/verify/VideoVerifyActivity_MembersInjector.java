/*
 * Sets VideoVerifyActivity.acApi from a Provider. injectMembers() rejects null, and each call
 * fetches from the provider again.
 */
package com.bradatix.zhiyu.ui.common.verify;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoVerifyActivity_MembersInjector implements MembersInjector<VideoVerifyActivity> {
  private final Provider<Api> acApiProvider;

  public VideoVerifyActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<VideoVerifyActivity> create(Provider<Api> acApiProvider) {
    return new VideoVerifyActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(VideoVerifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Static form with no null check; a null instance fails with a plain NullPointerException.
   */
  public static void injectAcApi(VideoVerifyActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
