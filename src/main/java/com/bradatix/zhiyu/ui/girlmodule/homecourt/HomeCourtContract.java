/*
 * Pairs the view and presenter roles of the screen. The presenter starts the invite-list and
 * invite requests, each returning an RxJava Subscription, and reports results through the view's
 * two callbacks, passing the item and position back unchanged.
 */
package com.bradatix.zhiyu.ui.girlmodule.homecourt;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.MallInviteListData;

import java.util.List;

import rx.Subscription;

public interface HomeCourtContract {


    interface View extends BaseView {

        void getInviteListCallBack(List<MallInviteListData> inviteListData);

        void girlmallInviteCallBack(MallInviteListData data, int position);

    }

    interface Presenter extends BasePresenter<View> {
        Subscription getInviteList(String mall_id, int page);

        Subscription girlmallInvite(String mall_id, String like_user_id, MallInviteListData data, int position);
    }

}
