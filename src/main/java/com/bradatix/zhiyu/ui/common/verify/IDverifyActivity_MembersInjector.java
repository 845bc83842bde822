/*
 * Sets the acApi field of an IDverifyActivity from a provider, either through injectMembers or
 * through the static injectAcApi.
 */
package com.bradatix.zhiyu.ui.common.verify;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDverifyActivity_MembersInjector implements MembersInjector<IDverifyActivity> {
    private final Provider<Api> acApiProvider;

    public IDverifyActivity_MembersInjector(Provider<Api> acApiProvider) {
        this.acApiProvider = acApiProvider;
    }

    public static MembersInjector<IDverifyActivity> create(Provider<Api> acApiProvider) {
        return new IDverifyActivity_MembersInjector(acApiProvider);
    }

    @Override
    public void injectMembers(IDverifyActivity instance) {
        // A null activity is rejected with an explicit NullPointerException message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.acApi = this.acApiProvider.get();
        }
    }

    /**
     * The static form writes the field directly with no null check, and it calls the provider's
     * get on every call.
     */
    public static void injectAcApi(IDverifyActivity instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
