/*
 * Fills ReleaseDynamicsActivity's injected acApi field from a Provider of Api. injectMembers
 * throws NullPointerException for a null activity and otherwise asks the provider for a value on
 * each call. The static injectAcApi makes the same assignment without the null check.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseDynamicsActivity_MembersInjector implements MembersInjector<ReleaseDynamicsActivity> {
    private final Provider<Api> acApiProvider;

    public ReleaseDynamicsActivity_MembersInjector(Provider<Api> acApiProvider) {
        this.acApiProvider = acApiProvider;
    }

    public static MembersInjector<ReleaseDynamicsActivity> create(Provider<Api> acApiProvider) {
        return new ReleaseDynamicsActivity_MembersInjector(acApiProvider);
    }

    @Override
    public void injectMembers(ReleaseDynamicsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.acApi = this.acApiProvider.get();
        }
    }

    public static void injectAcApi(ReleaseDynamicsActivity instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
