/*
 * Pairs a presenter that requests a user profile by id with a view that receives the loaded
 * UserInfoData.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.UserInfoData;

import rx.Subscription;

public interface EditFramentContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Returns the request's Subscription so that the caller can cancel it.
         */
        Subscription getUserProfile(String id);

    }

    interface View extends BaseView {

        void userProfileCallBack(UserInfoData user);
    }
}
