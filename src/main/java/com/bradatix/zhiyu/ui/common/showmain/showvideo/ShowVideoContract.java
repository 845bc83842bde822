/*
 * Defines the view and presenter pair for a user's video list: the presenter starts a fetch by
 * user id and hands the items to videoListCallBack.
 */
package com.bradatix.zhiyu.ui.common.showmain.showvideo;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.bean.PhotoItemBean;

import java.util.List;

import rx.Subscription;

public interface ShowVideoContract {
    interface View extends BaseView{
        void videoListCallBack(List<PhotoItemBean> photoItemBeans);
    }
    interface Presenter extends BasePresenter<View>{
        Subscription getShowVideoList(String user_id);

    }
}
