/*
 * Sets the Api field of a PhoneBindActivity from a provider and gets a fresh value from the
 * provider on each injection. injectMembers throws NullPointerException for a null activity. The
 * static injectAcApi makes the same assignment without checking. create is the factory for the
 * instance form.
 */
package com.bradatix.zhiyu.ui.common.setting;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindActivity_MembersInjector implements MembersInjector<PhoneBindActivity> {
    private final Provider<Api> acApiProvider;

    public PhoneBindActivity_MembersInjector(Provider<Api> acApiProvider) {
        this.acApiProvider = acApiProvider;
    }

    @Override
    public void injectMembers(PhoneBindActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.acApi = acApiProvider.get();
    }

    public static MembersInjector<PhoneBindActivity> create(Provider<Api> acApiProvider) {
        return new PhoneBindActivity_MembersInjector(acApiProvider);
    }

    public static void injectAcApi(PhoneBindActivity instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
