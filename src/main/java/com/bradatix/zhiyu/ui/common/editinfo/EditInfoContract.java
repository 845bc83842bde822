/*
 * Pairs a view and a presenter for the edit-info screen. Each presenter request returns an RxJava
 * Subscription the caller can cancel, and its result arrives through the matching view callback.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.PhotoData;

import rx.Subscription;

public interface EditInfoContract {
    interface View extends BaseView {
        void uploadTokenCallBack(String token);

        void userPhotoListCallBack(PhotoData photoData);
    }

    interface Presenter extends BasePresenter<View> {

        Subscription getUploadToken(String filename);

        Subscription getUserPhotoList();
    }
}
