/*
 * Forwards the screen's two requests to the Api and passes each successful reply straight to the
 * attached view. attachView must be called before a reply arrives, since onNext calls mView
 * directly.
 */
package com.bradatix.zhiyu.ui.common.wallet.recharge;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.data.PayData;
import com.zenviren.network.response.data.PayInfoData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class RechargePresenter implements RechargeContract.Presenter {
    /**
     * Set by attachView and cleared by detachView.
     */
    private RechargeContract.View mView;

    @Inject
    Api api;

    private Context mContext;

    @Inject
    public RechargePresenter(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(RechargeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getOrderInfo(String subjectID, double p, String walletType) {
        // The returned Subscription goes back to the screen, which stores it in its subscription
        // field.
        return api.getPayInfo(subjectID, p, walletType, new HttpOnNextListener<PayData>() {
            @Override
            public void onNext(PayData payData) {
                mView.getOrderInfoCallBack(payData);
            }
        });
    }

    @Override
    public Subscription getPayinfoList() {
        // The list, whether null or empty, is passed on unchanged; the screen does the empty
        // check.
        return api.getPayinfoList(new HttpOnNextListener<List<PayInfoData>>() {
            @Override
            public void onNext(List<PayInfoData> infoData) {
                mView.payinfoListCallBack(infoData);
            }
        });
    }
}
