/*
 * Pairs a tag-screen presenter with its view. The presenter starts requests and returns their Rx
 * Subscription so callers can cancel them, and the view receives each result through a matching
 * callback.
 */
package com.bradatix.zhiyu.ui.common.tag;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.bean.TagBean;

import rx.Subscription;

public interface TagContract {

    interface Presenter extends BasePresenter<TagContract.View> {
        Subscription getIndexTagList();

        Subscription updateProfile(int index, String content);

        Subscription updateUserTag( String tagId,int flag);
    }

    interface View extends BaseView {
        void indexTagListCallBack(TagBean bean);

        void updataProfileCallBack(int index, String content);

        void updateUserTagCallBack();
    }
}
