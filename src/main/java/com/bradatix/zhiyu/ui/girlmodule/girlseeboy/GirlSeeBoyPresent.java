/*
 * Presenter for the user-profile and gift screen. Each request method forwards its arguments to
 * the injected Api and returns the resulting Subscription, which the caller can keep in order to
 * cancel. Each passes a lambda that hands the response to the attached view. attachView must come
 * before any request, because the lambdas read mView when the response arrives, not when the
 * request is made.
 */
package com.bradatix.zhiyu.ui.girlmodule.girlseeboy;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.GiftBean;

import javax.inject.Inject;

import rx.Subscription;

public class GirlSeeBoyPresent implements GirlSeeBoyContract.Presenter {

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
     Api api;

    private Context  mContext;
    private GirlSeeBoyContract.View mView;

    @Inject
    public GirlSeeBoyPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void attachView(GirlSeeBoyContract.View mView) {

        this.mView=mView;
    }

    @Override
    public void detachView() {
      mView=null;

    }

    @Override
    public Subscription getUserProfile(String user_id) {

        return   api.getUserProfile(user_id, userInfoData -> mView.userProfileCallBack(userInfoData));


    }

    @Override
    public Subscription giftReceiveByone(String user_id, String gift_id) {
        return  api.v2GiftReceiveByone(user_id, gift_id, receiveByoneData -> mView.giftReceiveByoneCallBack(receiveByoneData));
    }

    @Override
    public Subscription v2GiftFetch(String user_id, String to_user_id, String gift_id, GiftBean bean, int pos) {
        // Only the ids go to the server. bean and pos are captured and handed back unchanged with
        // the callback, so the view can update that list item; the response value o is ignored.
        return   api.v2GiftFetch(user_id, to_user_id, gift_id, o -> mView.v2GiftFetchCallBack(bean,pos));
    }

    @Override
    public Subscription v2GiftFetchAll(String user_id, String token) {
        return   api.v2GiftFetchAll(user_id, token, o -> mView.v2GiftFetchAllCallBack());
    }

    @Override
    public Subscription giftBack(GiftBean bean, int pos, int giftCount) {

        // Only bean's id is sent. bean, pos and giftCount are echoed back to the view's callback.
        return   api.giftBack(bean.getId(), o -> mView.giftBackCallBack(bean,pos,giftCount));

    }
}
