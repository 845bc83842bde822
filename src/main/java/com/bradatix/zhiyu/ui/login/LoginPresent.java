/*
 * Turns each login request from the view into an Api call and sends the reply back to the attached
 * view. The context comes through the constructor, while api is filled by field injection after
 * construction. Replies call mView, so attachView must come before any request.
 */
package com.bradatix.zhiyu.ui.login;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.LoginData;
import com.zenviren.network.util.ToastSimple;
import com.bradatix.zhiyu.util.SPUtils;

import javax.inject.Inject;

import rx.Subscription;

public class LoginPresent implements LoginContract.Presenter {
    @Inject
    Api api;

    private Context mContext;
    private LoginContract.View mView;

    @Inject
    public LoginPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(LoginContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getCode(String cellphone) {
        // The reply's content is not used; the view is only told that the call finished.
        return api.getCheckCode(cellphone, object -> mView.getCodeCallBack());
    }

    @Override
    public Subscription register(String cellphone, String code) {
        // The stored referrer defaults to an empty string, so register always sends a non-null
        // value.
        String referrer = SPUtils.getInstance().getString("referrer", "");
        return api.register(cellphone, code,referrer, new HttpOnNextListener2<LoginData>() {
            @Override
            public void onNext(LoginData bm) {
                mView.registerCallBack(bm);
            }

            // A server-side failure shows res_info, and a thrown error shows its message. Both
            // call registerFail so the view can reset its button.
            @Override
            public void onFail(BaseResponse bm) {
                String res_info = bm.getRes_info();
                ToastSimple.show2(res_info);
                mView.registerFail();
            }

            @Override
            public void onError(Throwable e) {
                ToastSimple.show2(e.getMessage());
                mView.registerFail();
            }
        });
    }

    @Override
    public Subscription upSanFangData(String userName, String avatar,String dongdong, int plat_type, String tjr_tk, String groupid) {
        // Only a success handler is passed, so the view gets upDataCallBack and nothing on
        // failure.
        return api.upSanFangData(userName, avatar,dongdong, plat_type, tjr_tk, groupid, bm -> mView.upDataCallBack(bm));
    }
}
