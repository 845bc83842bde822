/*
 * Dagger module that returns the Context given to its constructor; @Singleton binds it as one
 * instance per component.
 */
package com.zenviren.network.injection;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * 应用模块：提供应用级的 Context
 */
@dagger.Module
public class ApplicationModule {
    private final Context mContext;

    public ApplicationModule(Context context) {
        this.mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }
}
