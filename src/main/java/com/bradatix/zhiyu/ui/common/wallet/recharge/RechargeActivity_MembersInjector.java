/*
 * Sets the two injected fields of RechargeActivity, presenter and api, by calling get on one
 * Provider for each. create stores both providers; injectMembers fills both fields in that order,
 * while injectPresenter and injectApi each fill one field.
 */
package com.bradatix.zhiyu.ui.common.wallet.recharge;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
    private final Provider<RechargePresenter> presenterProvider;
    private final Provider<Api> apiProvider;

    public RechargeActivity_MembersInjector(Provider<RechargePresenter> presenterProvider, Provider<Api> apiProvider) {
        this.presenterProvider = presenterProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> presenterProvider, Provider<Api> apiProvider) {
        return new RechargeActivity_MembersInjector(presenterProvider, apiProvider);
    }

    @Override
    public void injectMembers(RechargeActivity instance) {
        // A null activity is refused with a NullPointerException before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter still needs attachView afterwards, which the activity does in
        // injectDagger.
        instance.presenter = presenterProvider.get();
        instance.api = apiProvider.get();
    }

    public static void injectPresenter(RechargeActivity instance, Provider<RechargePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectApi(RechargeActivity instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
