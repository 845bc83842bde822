/*
 * Wraps the two schedule API calls and forwards their responses to the attached view. attachView
 * must run before a response arrives, since each onNext calls into mView, and detachView sets it
 * back to null. The api field is assigned by injection after construction, so it is null until
 * that step runs.
 */
package com.bradatix.zhiyu.ui.girlmodule.timeselect;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.data.TimeOpsData;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import rx.Subscription;

public class TimeSelectPresent implements TimeSelectContract.Presenter {
    @Inject
    Api api;
    private Context mContext;
    private TimeSelectContract.View mView;

    @Inject
    public TimeSelectPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(TimeSelectContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription scheduleTimeOps(String girlmall_id, String boy_id) {
        return api.v2ScheduleTimeOps(girlmall_id, boy_id, new HttpOnNextListener<TimeOpsData>() {
            @Override
            public void onNext(TimeOpsData timeOpsData) {
                mView.scheduleTimeOpsCallBack(timeOpsData);
            }
        });
    }

    @Override
    public Subscription scheduleChoose(String boy_id, String girlmall_id, String result, int withPartner, String mMeetWay) {
        return api.scheduleChoose(boy_id, girlmall_id, result, withPartner, mMeetWay, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                Logger.e("请求结束");
                mView.scheduleChooseCallBack();
            }
        });
    }
}
