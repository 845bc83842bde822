/*
 * Fills PayRecordFragment's api field from a Provider. injectMembers rejects a null fragment with
 * NullPointerException, while the static injectApi sets the field with no such check. Every call
 * takes a fresh get() from the provider, so whether fragments share one Api depends on the
 * provider's scope.
 */
package com.bradatix.zhiyu.ui.common.wallet.userbill;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRecordFragment_MembersInjector implements MembersInjector<PayRecordFragment> {
    private final Provider<Api> apiProvider;

    public PayRecordFragment_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PayRecordFragment> create(Provider<Api> apiProvider) {
        return new PayRecordFragment_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(PayRecordFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = this.apiProvider.get();
        }
    }

    public static void injectApi(PayRecordFragment instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }

}
