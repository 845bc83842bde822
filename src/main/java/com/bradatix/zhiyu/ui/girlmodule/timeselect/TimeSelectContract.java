/*
 * Defines the presenter and view roles for time selection: the presenter starts the date-options
 * fetch and the choice submission, each returning a Subscription, and the view receives either the
 * fetched TimeOpsData or a bare completion call.
 */
package com.bradatix.zhiyu.ui.girlmodule.timeselect;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.TimeOpsData;

import rx.Subscription;

public interface TimeSelectContract {

    interface Presenter extends BasePresenter<TimeSelectContract.View> {
        Subscription scheduleTimeOps(String girlmall_id, String boy_id);

        Subscription scheduleChoose(String boy_id, String girlmall_id, String result, int withPartner, String mMeetWay);
    }

    interface View extends BaseView {
        void scheduleTimeOpsCallBack(TimeOpsData timeOpsData);

        void scheduleChooseCallBack();
    }
}
