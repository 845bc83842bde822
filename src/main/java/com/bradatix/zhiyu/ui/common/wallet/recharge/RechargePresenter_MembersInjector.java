/*
 * Assigns the presenter's api field from a Provider, either through injectMembers or through the
 * static injectApi. Both call get on the provider each time they run.
 */
package com.bradatix.zhiyu.ui.common.wallet.recharge;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
    private final Provider<Api> apiProvider;

    public RechargePresenter_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<RechargePresenter> create(Provider<Api> apiProvider) {
        return new RechargePresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(RechargePresenter instance) {
        // A null presenter is rejected before the provider is asked for an Api.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

    public static void injectApi(RechargePresenter instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
