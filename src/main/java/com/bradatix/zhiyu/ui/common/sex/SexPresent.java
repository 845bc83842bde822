/*
 * Presenter for the sex setting: it keeps the attached view, sends the chosen value through the
 * injected Api, and tells the view when the call reports a result.
 */
package com.bradatix.zhiyu.ui.common.sex;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

public class SexPresent implements SexContract.Presenter {

    private Context mContext;

    @Inject
    public SexPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    private SexContract.View mView;

    @Override
    public void attachView(SexContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Inject
    Api api;

    @Override
    public Subscription upSexService(Integer sex) {
        // String concatenation turns the Integer into text, so 2 is sent as "2" and a null Integer
        // as "null"; the Subscription from the Api call goes back to the caller.
        return api.v2UpUserInfo(sex + "", 1, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Runs only when the listener's onNext fires, and calls whichever view is attached
                // at that moment.
                mView.upSexCallBack();
            }
        });
    }

}
