/*
 * Pairs the playback screen with its presenter: the presenter fetches an upload token for a named
 * scene and returns it through the view's uploadTokenCallBack.
 */
package com.bradatix.zhiyu.ui.common.video.playupdata;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;

import rx.Subscription;

public interface PlaybackContract {

    interface View extends BaseView {
        void uploadTokenCallBack(String uploadToken);

    }

    interface Presenter extends BasePresenter<View> {
        Subscription getUploadToken(String scence);
    }
}
