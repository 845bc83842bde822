/*
 * Pairs the gender screen with its presenter: the presenter uploads the sex and returns the
 * request's Subscription, and the view is told of success through upSexCallBack.
 */
package com.bradatix.zhiyu.ui.common.sex;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;

import rx.Subscription;

public interface SexContract {
    interface Presenter extends BasePresenter<View> {

        Subscription upSexService(Integer sex);
    }

    interface View extends BaseView {

        void upSexCallBack();
    }
}
