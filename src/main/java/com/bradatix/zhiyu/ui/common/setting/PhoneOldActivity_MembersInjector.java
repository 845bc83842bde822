/*
 * Sets the Api field of a PhoneOldActivity from a provider and calls the provider's get on each
 * injection. injectMembers throws NullPointerException when given a null activity. The static
 * injectAcApi makes the assignment without that check. create returns a new injector around the
 * provider.
 */
package com.bradatix.zhiyu.ui.common.setting;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneOldActivity_MembersInjector implements MembersInjector<PhoneOldActivity> {
    private final Provider<Api> acApiProvider;

    public PhoneOldActivity_MembersInjector(Provider<Api> acApiProvider) {
        this.acApiProvider = acApiProvider;
    }

    @Override
    public void injectMembers(PhoneOldActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.acApi = acApiProvider.get();
    }

    public static MembersInjector<PhoneOldActivity> create(Provider<Api> acApiProvider) {
        return new PhoneOldActivity_MembersInjector(acApiProvider);
    }

    public static void injectAcApi(PhoneOldActivity instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
