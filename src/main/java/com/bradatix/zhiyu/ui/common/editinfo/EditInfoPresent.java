/*
 * Forwards the edit-info screen's requests to Api and hands each result to the attached view.
 * Dagger builds it with an activity Context and fills api afterwards, so api can be used only
 * after injection. attachView must come before any request, because the callbacks call mView
 * directly.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.PhotoData;

import javax.inject.Inject;

import rx.Subscription;

public class EditInfoPresent implements EditInfoContract.Presenter {

    /**
     * Receives all callbacks. attachView sets it and detachView clears it.
     */
    private EditInfoContract.View mView;
    private Context mContext;


    @Inject
    public EditInfoPresent(@ActivityContext Context context) {
        mContext = context;
    }

    /**
     * Filled by member injection after the constructor has run, not through the constructor.
     */
    @Inject
    Api api;

    @Override
    public void attachView(EditInfoContract.View view) {
        mView = view;
    }


    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getUploadToken(String filename) {
        // Returns Api's Subscription so the caller can unsubscribe, and passes the token to the
        // view unchanged.
        return api.getUploadToken(filename, data -> mView.uploadTokenCallBack(data));
    }

    @Override
    public Subscription getUserPhotoList() {
        return api.getUserPhotoList(data -> {
            mView.userPhotoListCallBack(data);
        });
    }

}
