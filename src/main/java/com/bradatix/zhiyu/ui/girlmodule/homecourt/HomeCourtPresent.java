/*
 * Runs the screen's network calls through the injected Api and forwards the results to the
 * attached view. attachView must run before any request, since both callbacks call mView directly;
 * detachView clears it. girlmallInvite shows the server message for result 100014 and then treats
 * it like success, so the item is still marked as invited. Any other failure gets no handling
 * here.
 */
package com.bradatix.zhiyu.ui.girlmodule.homecourt;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.MallInviteListData;
import com.zenviren.network.util.ToastSimple;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class HomeCourtPresent implements HomeCourtContract.Presenter {
    @Inject
    Api api;
    private HomeCourtContract.View mView;
    private Context mContext;



    @Inject
    public HomeCourtPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(HomeCourtContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public Subscription getInviteList(String mall_id, int page) {
        return api.getGirlMallInviteList(mall_id,page, new HttpOnNextListener<List<MallInviteListData>>() {
            @Override
            public void onNext(List<MallInviteListData> inviteListDatas) {
               mView.getInviteListCallBack(inviteListDatas);
            }
        });
    }

    @Override
    public Subscription girlmallInvite(String mall_id, String like_user_id, MallInviteListData data, int position) {
        return api.girlmallInvite(mall_id, like_user_id, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                mView.girlmallInviteCallBack(data,position);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // 已邀请
                if(baseResponse.getResult()==100014){
                    ToastSimple.show2(baseResponse.getRes_info());
                    mView.girlmallInviteCallBack(data,position);
                }
            }
        });
    }


}
