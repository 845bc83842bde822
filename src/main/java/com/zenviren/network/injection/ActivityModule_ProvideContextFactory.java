/*
 * Dagger factory that asks its module for the activity Context on every get() call and throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package com.zenviren.network.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity Context through ActivityModule.provideContext.
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
    private final ActivityModule module;

    public ActivityModule_ProvideContextFactory(ActivityModule module) {
        this.module = module;
    }

    /**
     * Nothing is stored, so each call goes back to module.provideContext().
     */
    @Override
    public Context get() {
        return Preconditions.checkNotNull(module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ActivityModule module) {
        return new ActivityModule_ProvideContextFactory(module);
    }
}
