/*
 * Forwards each request to the injected Api and routes the success result to the matching callback
 * on the attached view. attachView must be called before any request, because every callback
 * dereferences mView.
 */
package com.bradatix.zhiyu.ui.common.tag;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.TagBean;

import javax.inject.Inject;

import rx.Subscription;

public class TagPresent implements TagContract.Presenter {
    private TagContract.View mView;
    private Context mContext;
    @Inject
    Api api;

    @Inject
    public TagPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(TagContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getIndexTagList() {
        // Passes null as the first argument and hands the returned TagBean straight to the view.
        return api.getIndexTagList(null, (TagBean response)-> {mView.indexTagListCallBack(response);});
    }

    @Override
    public Subscription updateProfile(int info, String content) {
        // Index 4 is sent to the server as type 7, and any other index, such as 2, is sent as type
        // 4. The view still receives the caller's original index and content.
        if(info==4) {
            return api.v2UpUserInfo(content, 7, (response)-> {mView.updataProfileCallBack(info, content);});

        }else{
            return api.v2UpUserInfo(content, 4, (response)-> {mView.updataProfileCallBack(info, content);});

        }
    }

    @Override
    public Subscription updateUserTag(String tagId, int flag) {
        return api.updateUserTag(tagId, flag, (response)-> {mView.updateUserTagCallBack();});
    }
}
