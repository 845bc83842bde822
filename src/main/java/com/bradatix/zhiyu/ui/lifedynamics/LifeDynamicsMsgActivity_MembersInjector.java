/*
 * Fills LifeDynamicsMsgActivity's injected acApi field from a Provider of Api. injectMembers
 * throws NullPointerException for a null activity and otherwise asks the provider for a value on
 * each call. The static injectAcApi makes the same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeDynamicsMsgActivity_MembersInjector implements MembersInjector<LifeDynamicsMsgActivity> {
    private final Provider<Api> acApiProvider;

    public LifeDynamicsMsgActivity_MembersInjector(Provider<Api> acApiProvider) {
        this.acApiProvider = acApiProvider;
    }

    public static MembersInjector<LifeDynamicsMsgActivity> create(Provider<Api> acApiProvider) {
        return new LifeDynamicsMsgActivity_MembersInjector(acApiProvider);
    }

    @Override
    public void injectMembers(LifeDynamicsMsgActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.acApi = this.acApiProvider.get();
        }
    }

    public static void injectAcApi(LifeDynamicsMsgActivity instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
