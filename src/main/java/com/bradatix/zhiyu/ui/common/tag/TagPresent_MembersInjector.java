/*
 * Sets the Api field of a TagPresent from a provider, either through an injector instance or
 * through the static helper.
 */
package com.bradatix.zhiyu.ui.common.tag;

import com.zenviren.network.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagPresent_MembersInjector implements MembersInjector<TagPresent> {
    private final Provider<Api> apiProvider;

    public TagPresent_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<TagPresent> create(Provider<Api> apiProvider) {
        return new TagPresent_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(TagPresent instance) {
        // A null instance is rejected with an explicit NullPointerException message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = this.apiProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static form does no null check on the instance.
     */
    public static void injectApi(TagPresent instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
