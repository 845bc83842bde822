/*
 * Fills the fragment's api field from a Provider. create wraps the provider, and both
 * injectMembers and the static injectApi call get on it and assign the result to the field.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsRecordFragment_MembersInjector implements MembersInjector<WithdrawalsRecordFragment> {
    private final Provider<Api> apiProvider;

    public WithdrawalsRecordFragment_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<WithdrawalsRecordFragment> create(Provider<Api> apiProvider) {
        return new WithdrawalsRecordFragment_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(WithdrawalsRecordFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is asked for
        // an Api.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

    public static void injectApi(WithdrawalsRecordFragment instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
