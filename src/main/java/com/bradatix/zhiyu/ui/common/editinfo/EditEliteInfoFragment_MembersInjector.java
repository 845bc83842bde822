/*
 * Assigns EditEliteInfoFragment's acApi field from a Provider<Api>. create wraps the provider, and
 * injectMembers or the static injectAcApi each call get() once per injection.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEliteInfoFragment_MembersInjector implements MembersInjector<EditEliteInfoFragment> {
    private final Provider<Api> acApiProvider;

    public EditEliteInfoFragment_MembersInjector(Provider<Api> acApiProvider) {
        this.acApiProvider = acApiProvider;
    }

    public static MembersInjector<EditEliteInfoFragment> create(Provider<Api> acApiProvider) {
        return new EditEliteInfoFragment_MembersInjector(acApiProvider);
    }

    @Override
    public void injectMembers(EditEliteInfoFragment instance) {
        // A null instance fails here, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.acApi = acApiProvider.get();
    }

    public static void injectAcApi(EditEliteInfoFragment instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
