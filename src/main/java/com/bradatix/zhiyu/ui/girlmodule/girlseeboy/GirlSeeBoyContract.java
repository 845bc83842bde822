/*
 * Pairs a screen's view callbacks with the presenter requests that feed them. Each Presenter
 * method starts a request and returns its rx Subscription, and the View side has one callback
 * named after each of the five requests. giftBack and giftBackCallBack take the same bean,
 * position and tag, and v2GiftFetch and v2GiftFetchCallBack the same bean and position, which lets
 * the view update the row a request came from.
 */
package com.bradatix.zhiyu.ui.girlmodule.girlseeboy;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.network.response.data.ReceiveByoneData;
import com.zenviren.network.response.data.UserInfoData;

import rx.Subscription;

public interface GirlSeeBoyContract {

    interface View extends BaseView {

        //用户资料回调
        void userProfileCallBack(UserInfoData data);

        //收到的礼物回调
        void giftReceiveByoneCallBack(ReceiveByoneData bean);
        //退回礼物
        void giftBackCallBack(GiftBean bean,int position,int tag);
        //领取单个礼物
        void v2GiftFetchCallBack(GiftBean bean,int position);

        void v2GiftFetchAllCallBack();

    }

    interface Presenter extends BasePresenter<GirlSeeBoyContract.View> {

        //用户资料
        Subscription getUserProfile(String user_id);
        //收到的礼物
        Subscription giftReceiveByone(String user_id,String mall_id);
        //领取单个礼物
        Subscription v2GiftFetch(String mall_id,String tag,String gift_id,GiftBean bean, int position);
        //一键领取
        Subscription v2GiftFetchAll(final String mall_id, final String user_id);
        //退回礼物
        Subscription giftBack(GiftBean bean,int position,int tag);
    }
}
