/*
 * Dagger members injector that sets the fragment's package-visible api field from a Provider.
 * create wraps a provider, injectMembers throws NullPointerException for a null fragment, and the
 * static injectApi does the same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.common.meettrip.havemet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveMetFragment_MembersInjector implements MembersInjector<HaveMetFragment> {
    private final Provider<Api> apiProvider;

    public HaveMetFragment_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<HaveMetFragment> create(
            Provider<Api> apiProvider) {
        return new HaveMetFragment_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(HaveMetFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection, so reuse of one Api depends on the
        // provider's scope.
        instance.api = apiProvider.get();
    }

    public static void injectApi(
            HaveMetFragment instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
