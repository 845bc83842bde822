/*
 * Dagger component for app-wide singletons built from the application and API modules. It exposes
 * the application context, two HTTP clients and the OkHttpHelper.
 */
package com.bradatix.zhiyu.component;

import android.content.Context;

import com.zenviren.network.base.ApplicationContext;
import com.zenviren.network.injection.ApiModule;
import com.zenviren.network.injection.ApplicationModule;
import com.zenviren.network.net.OkHttpHelper;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;
import okhttp3.OkHttpClient;

/**
 * 应用级组件：ActivityComponent 依赖它，只能拿到这里暴露出来的对象
 */
@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface ApplicationComponent {

    @ApplicationContext
    Context context();

    // The two OkHttpClient bindings are told apart only by their @Named qualifier. A consumer must
    // ask for the same name, api or apiCache, to get the matching client.
    @Named("api")
    OkHttpClient getOkHttpClient();

    @Named("apiCache")
    OkHttpClient getOkHttpClientCache();

    OkHttpHelper getOkHttpHelper();
}
