/*
 * Dagger module that hands out the Activity given to its constructor as both the @ActivityContext
 * Activity and the @ActivityContext Context, and builds Api and ApiCache from it. Api is built
 * from the OkHttpClient named "api" and ApiCache from the one named "apiCache", both supplied by
 * ApiModule. Api and ApiCache are @PerActivity scoped.
 */
package com.zenviren.network.injection;

import android.app.Activity;
import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.base.PerActivity;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.ApiCache;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    @ActivityContext
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    public Api provideApi(@Named("api") OkHttpClient okHttpClient, @ActivityContext Context context) {
        return new Api(okHttpClient, context);
    }

    @PerActivity
    @Provides
    public ApiCache provideApiCache(@Named("apiCache") OkHttpClient client, @ActivityContext Context context) {
        return new ApiCache(client, context);
    }
}
