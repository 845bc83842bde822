/*
 * Builds a RechargePresenter in two steps on each get. It first constructs the presenter with the
 * Context from the provider. It then passes the presenter through the stored members injector,
 * which sets its injected fields before the presenter is returned.
 */
package com.bradatix.zhiyu.ui.common.wallet.recharge;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
    private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;
    private final Provider<Context> mContextProvider;

    public RechargePresenter_Factory(MembersInjector<RechargePresenter> rechargePresenterMembersInjector, Provider<Context> mContextProvider) {
        this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public RechargePresenter get() {
        // Every call builds a new presenter; nothing is cached here.
        return MembersInjectors.injectMembers(rechargePresenterMembersInjector, new RechargePresenter(mContextProvider.get()));
    }

    /**
     * create only stores both arguments; no presenter is built until get is called.
     */
    public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> rechargePresenterMembersInjector, Provider<Context> mContextProvider) {
        return new RechargePresenter_Factory(rechargePresenterMembersInjector, mContextProvider);
    }
}
