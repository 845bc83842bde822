/*
 * Presenter that asks Api for the user's video list and passes the result to the attached view.
 */
package com.bradatix.zhiyu.ui.common.personalmain.uservideo;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.SelfVideoListData;

import javax.inject.Inject;

import rx.Subscription;

public class UserVideoPresent implements UserVideoContract.Presenter {
    @Inject
    Api api;
    private Context mContext;
    private UserVideoContract.View mView;
    @Inject
    public UserVideoPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(UserVideoContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getVideoList() {
        // attachView must have run before the response arrives, because the callback calls mView
        // directly.
        return api.getVideoList(selfVideoListData -> mView.videoListCallBack(selfVideoListData));
    }
}
