/*
 * Dagger members injector that sets present and acApi on an EditInfoActivity from their providers,
 * with one get() per field on each injection. The static inject methods each set a single field.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoActivity_MembersInjector implements MembersInjector<EditInfoActivity> {
    private final Provider<EditInfoPresent> presentProvider;

    private final Provider<Api> acApiProvider;

    public EditInfoActivity_MembersInjector(Provider<EditInfoPresent> presentProvider, Provider<Api> acApiProvider) {

        this.presentProvider = presentProvider;
        this.acApiProvider = acApiProvider;
    }

    public static MembersInjector<EditInfoActivity> create(Provider<EditInfoPresent> presentProvider, Provider<Api> acApiProvider) {

        return new EditInfoActivity_MembersInjector(presentProvider, acApiProvider);
    }

    @Override
    public void injectMembers(EditInfoActivity instance) {

        // A null instance throws NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.present = presentProvider.get();
            instance.acApi = acApiProvider.get();
        }
    }

    public static void injectPresent(EditInfoActivity instance, Provider<EditInfoPresent> presentProvider) {
        instance.present = presentProvider.get();
    }

    public static void injectAcApi(EditInfoActivity instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
