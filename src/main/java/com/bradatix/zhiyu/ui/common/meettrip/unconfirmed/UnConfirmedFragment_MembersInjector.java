/*
 * Supplies UnConfirmedFragment's api field from a Provider. injectMembers rejects a null fragment
 * with NullPointerException and otherwise assigns apiProvider.get(). create is a static factory
 * equal to calling the constructor.
 */
package com.bradatix.zhiyu.ui.common.meettrip.unconfirmed;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnConfirmedFragment_MembersInjector implements MembersInjector<UnConfirmedFragment> {
    private final Provider<Api> apiProvider;

    public UnConfirmedFragment_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<UnConfirmedFragment> create(Provider<Api> apiProvider) {
        return new UnConfirmedFragment_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(UnConfirmedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = apiProvider.get();
        }
    }

    /**
     * Does the same assignment as injectMembers without the null check, so a null instance fails
     * on the field write instead.
     */
    public static void injectApi(UnConfirmedFragment instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
