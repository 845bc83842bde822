/*
 * Pairs the recharge screen with its presenter. Each of the presenter's two requests returns a
 * Subscription for the caller to keep, and its result comes back through the matching View
 * callback.
 */
package com.bradatix.zhiyu.ui.common.wallet.recharge;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.PayData;
import com.zenviren.network.response.data.PayInfoData;

import java.util.List;

import rx.Subscription;

public interface RechargeContract {

    interface View extends BaseView {
        void getOrderInfoCallBack(PayData payData);

        void payinfoListCallBack(List<PayInfoData> infoData);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * walletType carries the screen's payWay value, and p is the option's price.
         */
        Subscription getOrderInfo(String subjectID, double p, String walletType);

        Subscription getPayinfoList();
    }
}
