/*
 * Pairs each presenter request with a view callback. Each request returns an rx Subscription, and
 * its result is delivered to the matching callback on the View.
 */
package com.bradatix.im.jianmiandetailed;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.ConfirmData;
import com.zenviren.network.response.data.JianMianDetailNewData;

import rx.Subscription;

public interface JianMianMsgContract {
    interface View extends BaseView {

        void messageDetailListCallBack(JianMianDetailNewData response);

        void scheduleConfirmCallBack(ConfirmData response);
    }

    interface Presenter extends BasePresenter<View> {

        Subscription messageDetailList(String page, String source, int type);

        Subscription scheduleConfirm(String id, String schedule_id);
    }
}
