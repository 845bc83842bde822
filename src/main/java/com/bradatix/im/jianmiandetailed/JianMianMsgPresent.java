/*
 * Forwards each request to Api and passes each response to the attached view. The view reference
 * is held from attachView until detachView.
 */
package com.bradatix.im.jianmiandetailed;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.ConfirmData;
import com.zenviren.network.response.data.JianMianDetailNewData;

import javax.inject.Inject;

import rx.Subscription;

public class JianMianMsgPresent implements JianMianMsgContract.Presenter {


    private Context mContext;
    private JianMianMsgContract.View mView;
    @Inject
    Api api;

    @Inject
    public JianMianMsgPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(JianMianMsgContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription messageDetailList(String page, String source, int type) {
       // The lambda reads mView when the response arrives, so the view must still be attached at
       // that moment.
       return api.messageDetailList(page, source, type, responseData -> {
            mView.messageDetailListCallBack(responseData);
        });
    }

    @Override
    public Subscription scheduleConfirm(String id, String schedule_id) {
        // Works like messageDetailList, but sends the result to scheduleConfirmCallBack.
        return api.scheduleConfirm(id,schedule_id, responseData -> {
            mView.scheduleConfirmCallBack(responseData);
        });
    }
}
