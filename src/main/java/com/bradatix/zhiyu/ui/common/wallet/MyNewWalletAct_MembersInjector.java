/*
 * Fills MyNewWalletAct's api field from a Provider. injectMembers throws NullPointerException for
 * a null instance. The static injectApi sets the field with no such check. Each call takes a new
 * get() from the provider, so whether instances are shared depends on how that provider is scoped.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewWalletAct_MembersInjector implements MembersInjector<MyNewWalletAct> {
    private final Provider<Api> apiProvider;

    public MyNewWalletAct_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MyNewWalletAct> create(Provider<Api> apiProvider) {
        return new MyNewWalletAct_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MyNewWalletAct instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Only the api field is set. The activity's view fields are bound separately.
            instance.api = apiProvider.get();
        }
    }

    /**
     * Takes the provider on each call instead of using a stored one, so it can be used without
     * building an injector.
     */
    public static void injectApi(MyNewWalletAct instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
