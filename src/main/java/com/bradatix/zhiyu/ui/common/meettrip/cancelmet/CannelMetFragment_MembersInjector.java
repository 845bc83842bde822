/*
 * Dagger members injector that fills the fragment's package-visible api field from a Provider.
 * create builds one per provider, injectMembers rejects a null fragment with NullPointerException,
 * and the static injectApi assigns the field without that null check.
 */
package com.bradatix.zhiyu.ui.common.meettrip.cancelmet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CannelMetFragment_MembersInjector implements MembersInjector<CannelMetFragment> {
    private final Provider<Api> apiProvider;

    public CannelMetFragment_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<CannelMetFragment> create(
            Provider<Api> apiProvider) {
        return new CannelMetFragment_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(CannelMetFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether the same Api is reused depends on how the
        // provider is scoped.
        instance.api = apiProvider.get();
    }

    public static void injectApi(
            CannelMetFragment instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
