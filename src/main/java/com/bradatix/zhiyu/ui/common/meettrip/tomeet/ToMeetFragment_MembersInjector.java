/*
 * Dagger members injector that assigns the fragment's package-visible api field from a Provider.
 * create builds one per provider, injectMembers throws NullPointerException for a null fragment,
 * and the static injectApi sets the field with no null check.
 */
package com.bradatix.zhiyu.ui.common.meettrip.tomeet;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToMeetFragment_MembersInjector implements MembersInjector<ToMeetFragment> {
    private final Provider<Api> apiProvider;

    public ToMeetFragment_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ToMeetFragment> create(
            Provider<Api> apiProvider) {
        return new ToMeetFragment_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ToMeetFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls the provider on every injection, so whether the Api instance is shared depends on
        // the provider's scoping.
        instance.api = apiProvider.get();
    }

    public static void injectApi(
            ToMeetFragment instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
