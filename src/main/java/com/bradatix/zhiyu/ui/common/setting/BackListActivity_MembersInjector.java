/*
 * Sets the Api field of a BackListActivity from a provider and asks the provider for a value on
 * every injection. The instance method rejects a null activity with a NullPointerException. The
 * static injectAcApi makes the same assignment without that null check. create builds the instance
 * form.
 */
package com.bradatix.zhiyu.ui.common.setting;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackListActivity_MembersInjector implements MembersInjector<BackListActivity> {
    private final Provider<Api> acApiProvider;

    public BackListActivity_MembersInjector(Provider<Api> acApiProvider) {
        this.acApiProvider = acApiProvider;
    }

    @Override
    public void injectMembers(BackListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.acApi = acApiProvider.get();
    }

    public static MembersInjector<BackListActivity> create(Provider<Api> acApiProvider) {
        return new BackListActivity_MembersInjector(acApiProvider);
    }

    public static void injectAcApi(BackListActivity instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
