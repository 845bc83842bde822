/*
 * Declares the two sides of the user video screen: a presenter that starts the list request and a
 * view that receives its result.
 */
package com.bradatix.zhiyu.ui.common.personalmain.uservideo;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.SelfVideoListData;

import rx.Subscription;

public interface UserVideoContract {
    interface Presenter extends BasePresenter<View> {
        Subscription getVideoList();
    }
    interface View extends BaseView {
        void videoListCallBack(SelfVideoListData selfVideoListData);
    }
}
