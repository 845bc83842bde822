/*
 * Fetches a user's video list through the injected api and passes the items straight to the
 * attached view.
 */
package com.bradatix.zhiyu.ui.common.showmain.showvideo;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;

import javax.inject.Inject;

import rx.Subscription;

public class ShowVideoPresent implements ShowVideoContract.Presenter {

    private ShowVideoContract.View mView;
    private Context mContext;
    @Inject
    Api api;
    /**
     * The api field is still null when this constructor returns; the members injector fills it
     * afterwards.
     */
    @Inject
    public ShowVideoPresent(@ActivityContext Context context){
        this.mContext = context;
    }
    @Override
    public void attachView(ShowVideoContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getShowVideoList(String user_id) {
        // mView is read when the response arrives, so the view has to be attached by then.
        return api.getShowVideoList(user_id, videoItemBeans ->{
            mView.videoListCallBack(videoItemBeans);
        });
    }
}
