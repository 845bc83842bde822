/*
 * Fills MyWalletActivity's api field from a Provider. injectMembers rejects a null instance with
 * NullPointerException. The static injectApi sets the field with no check and takes the provider
 * per call. Each injection calls get() again, so any sharing of Api instances comes from the
 * provider's scope.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
    private final Provider<Api> apiProvider;

    public MyWalletActivity_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MyWalletActivity> create(Provider<Api> apiProvider) {
        return new MyWalletActivity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MyWalletActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = apiProvider.get();
        }
    }

    public static void injectApi(MyWalletActivity instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
