/*
 * Creates TagPresent instances for Dagger. Each get() builds a new presenter with a Context taken
 * from the provider, then runs the members injector so that its api field is set before the
 * instance is returned.
 */
package com.bradatix.zhiyu.ui.common.tag;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TagPresent_Factory implements Factory<TagPresent> {
    private final MembersInjector<TagPresent> tagPresentMembersInjector;
    private final Provider<Context> mContextProvider;

    public TagPresent_Factory(MembersInjector<TagPresent> tagPresentMembersInjector, Provider<Context> mContextProvider) {
        this.tagPresentMembersInjector = tagPresentMembersInjector;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public TagPresent get() {
        // The presenter is constructed first because the injector needs an existing instance to
        // fill.
        return MembersInjectors.injectMembers(tagPresentMembersInjector, new TagPresent(mContextProvider.get()));
    }

    public static Factory<TagPresent> create(MembersInjector<TagPresent> tagPresentMembersInjector, Provider<Context> mContextProvider) {
        return new TagPresent_Factory(tagPresentMembersInjector, mContextProvider);
    }

}
