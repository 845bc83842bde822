/*
 * Fetches upload tokens for the playback screen through the injected Api and forwards each token
 * to the attached view.
 */
package com.bradatix.zhiyu.ui.common.video.playupdata;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;

import javax.inject.Inject;

import rx.Subscription;

public class PlaybackPresent implements PlaybackContract.Presenter {

    @Inject
    Api api;
    private Context mContext;

    private PlaybackContract.View mView;

    @Inject
    public PlaybackPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(PlaybackContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getUploadToken(String scence) {
        // The lambda reads mView when the token arrives, not when the request starts, so the view
        // must still be attached then; the returned Subscription lets the caller track the
        // request.
        return api.getUploadToken(scence,uploadToken -> mView.uploadTokenCallBack(uploadToken));
    }
}
