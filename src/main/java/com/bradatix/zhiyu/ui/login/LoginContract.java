/*
 * Pairs the login presenter with its view. Each Presenter method starts one request and returns
 * its Subscription to the caller, and the View methods are the callbacks the presenter makes with
 * the results.
 */
package com.bradatix.zhiyu.ui.login;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.LoginData;

import rx.Subscription;

public interface LoginContract {
    interface Presenter extends BasePresenter<View> {
        Subscription getCode(String phone);

        Subscription register(String cellphone, String code);

        /**
         * dongdong carries the platform id; LoginActivity passes null for tjr_tk and groupid.
         */
        Subscription upSanFangData(String userName, String avatar,String dongdong, int plat_type, String tjr_tk, String groupid);
    }

    interface View extends BaseView {
        void registerCallBack(LoginData bm);

        void registerFail();

        void getCodeCallBack();

        void upDataCallBack(LoginData bm);
    }
}
