/*
 * Supplies MemberActivity's AcApi field from a Provider. injectMembers throws NullPointerException
 * for a null activity and otherwise assigns AcApiProvider.get(). create is a static factory equal
 * to calling the constructor.
 */
package com.bradatix.zhiyu.ui.common.member;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {
    private final Provider<Api> AcApiProvider;

    public MemberActivity_MembersInjector(Provider<Api> AcApiProvider) {
        this.AcApiProvider = AcApiProvider;
    }

    public static MembersInjector<MemberActivity> create(Provider<Api> AcApiProvider) {
        return new MemberActivity_MembersInjector(AcApiProvider);
    }

    @Override
    public void injectMembers(MemberActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.AcApi = AcApiProvider.get();
        }
    }

    /**
     * Same assignment as injectMembers but without the null check.
     */
    public static void injectAcApi(MemberActivity instance, Provider<Api> AcApiProvider) {
        instance.AcApi = AcApiProvider.get();
    }
}
