/*
 * Presenter that asks the Api for a user profile by id and hands the result to the attached view.
 * The view is held from attachView until detachView.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;

import javax.inject.Inject;

import rx.Subscription;

public class EditFragmentPresent implements EditFramentContract.Presenter {
    @Inject
    Api api;
    private EditFramentContract.View mView;
    private Context mContext;

    /**
     * Only the Context comes through the constructor. The api field is filled afterwards by member
     * injection, so it is unset until then.
     */
    @Inject
    public EditFragmentPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(EditFramentContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public Subscription getUserProfile(String id) {
        // The callback calls mView, so the view must still be attached when the result arrives.
        // The returned Subscription lets the caller cancel the request before it detaches.
        Subscription subscription = api.getUserProfile(id, data -> {
            mView.userProfileCallBack(data);
        });
        return subscription;
    }
}
