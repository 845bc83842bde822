/*
 * Dagger members injector for MainMineFragment: it sets the package-visible fgApi field from its
 * Provider, calling get on each injection, so the binding's scope decides whether fragments share
 * one Api.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMineFragment_MembersInjector implements MembersInjector<MainMineFragment> {
    private final Provider<Api> fgApiProvider;

    public MainMineFragment_MembersInjector(Provider<Api> fgApiProvider) {
        this.fgApiProvider = fgApiProvider;
    }

    public static MembersInjector<MainMineFragment> create(Provider<Api> fgApiProvider) {
        return new MainMineFragment_MembersInjector(fgApiProvider);
    }

    @Override
    public void injectMembers(MainMineFragment instance) {
        // A null instance fails fast with NullPointerException; the static injectFgApi skips this
        // check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.fgApi = fgApiProvider.get();
    }

    public static void injectFgApi(MainMineFragment instance, Provider<Api> fgApiProvider) {
        instance.fgApi = fgApiProvider.get();
    }
}
