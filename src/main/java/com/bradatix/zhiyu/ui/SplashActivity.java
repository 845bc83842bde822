/*
 * Launch screen that shows a saved poster or the default splash image, asks the server for
 * start-up data, then waits and routes the user. The success, failure and error paths of
 * startUpApp all end in toJumpAction, which posts a delayed choice between GuideActivity,
 * LoginActivity, MainNewV180Activity and InvitationCodeAct based on the stored first-start, token,
 * gender and agent values. OpenInstall wake-up data from the launch intent or a new intent stores
 * a referrer user id, and URL-scheme launches store a type and a web user id.
 */
package com.bradatix.zhiyu.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.BindData;
import com.zenviren.network.response.data.StartUpData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DeviceUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SPUtils;
import com.bradatix.zhiyu.util.WeakHandler;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    @Inject
    Api acApi;

    @BindView(R.id.iv_splash)
    ImageView iv_splash;

    /**
     * Delay in milliseconds before routing; 1000 unless the server sends a poster, then show_time
     * seconds times 1000, so 3 gives 3000.
     */
    private int deyLayTime = 1000;//延迟时间

    /**
     * 用于延迟跳转
     */
    private WeakHandler mHandler = new WeakHandler(msg -> false);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        // Logs screen height, width and navigation bar height.
        Logger.e("分辨率：高 " + DeviceUtils.getScreenPix(this).heightPixels
                + "\n分辨率：宽 " + DeviceUtils.getScreenPix(this).widthPixels
                + "\n底部高度 " + DeviceUtils.getNavigationBarHeight(this));

        // 获取唤醒参数
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);

        //获取urlscheme动态数据
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // Only ACTION_VIEW launches read the query; a missing parameter gives null to the save
            // call.
            Uri uri = getIntent().getData();
            String type = uri.getQueryParameter("type");
            String webUserId = uri.getQueryParameter("webUserId");
            Share.get().saveWebType(type);
            Share.get().saveWebUserId(webUserId);
        }

        // 先给背景值
        String loading = Share.get().getLoading();
        // The poster saved on an earlier launch is shown now; the one fetched below is only
        // stored, so a new poster appears from the next launch.
        if (!TextUtils.isEmpty(loading)) {
            GlideUtils.setUrlImageNull(mContext, loading, iv_splash);
        } else {
            iv_splash.setImageResource(R.drawable.ic_splash);
        }

        // 判断是否需要背景值
        subscription = acApi.startUpApp(new HttpOnNextListener2<StartUpData>() {

            @Override
            public void onNext(StartUpData data) {
                // Only the first logo is saved.
                if (data != null && data.getLogo() != null && data.getLogo().size() > 0) {
                    Share.get().saveLogIcon(data.getLogo().get(0));
                }

                // The delay and the saved poster change only when the first poster is non-empty;
                // otherwise the 1000 ms default stays.
                if (data != null && data.getStart_poster() != null && data.getStart_poster().size() > 0 && !TextUtils.isEmpty(data.getStart_poster().get(0))) {
                    deyLayTime = data.getShow_time() * 1000;
                    Share.get().saveLoading(data.getStart_poster().get(0));
                }

                // Routing follows every outcome, so a failed request still moves on after the
                // default delay.
                toJumpAction();
            }

            @Override
            public void onFail(BaseResponse response) {
                //出错就跳过
                toJumpAction();
            }

            @Override
            public void onError(Throwable throwable) {
                //出错就跳过
                toJumpAction();
            }
        });
    }
    /**
     * A field initializer runs at construction, before initViewsAndEvents passes this adapter to
     * getWakeUp.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            Logger.e("OpenInstall-------getWakeUp : wakeupData = " + appData.toString());
            // fastjson parses the wake-up data into BindData; a null result skips saving the
            // referrer.
            BindData data = JSON.parseObject(bindData, BindData.class);
            if (data != null) {
                SPUtils.getInstance().put("referrer", data.getUser_id());
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A wake-up arriving while the activity already exists is handled like the launch intent.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    /**
     * 延迟后跳转到对应页面
     */
    private void toJumpAction() {

        // mHandler is null after onDestroy, so calls after teardown post nothing.
        if (mHandler != null) {
            mHandler.postDelayed(() -> {
                // Order: a first start goes to the guide; then no token goes to login; then a
                // known gender goes to main, or to the invitation code page when is_agent is "0";
                // a gender of -1 goes back to login.
                if (Share.get().getIsFirstStart()) {
                    // 第一次登入，添加引导页
                    startActivity(GuideActivity.class);
                } else {
                    // 判断是否该跳转登入
                    if (TextUtils.isEmpty(Share.get().getAccessToken())) {
                        startActivity(LoginActivity.class);
                    } else {
                        // Only this branch closes the splash; the guide and login branches leave
                        // it open, and GuideActivity finishes it through AppManager on back.
                        if (Share.get().getUserGender() != -1) {
                            String isAgent = Share.get().getIsAgent();
                            Logger.d("邀请码 ==is_agent==" + isAgent);
                            if (!isAgent.equals("0")) {
                                startActivity(MainNewV180Activity.class);
                            } else {
                                startActivity(InvitationCodeAct.class);
                            }
                            close();
                        } else {
                            startActivity(LoginActivity.class);
                        }
                    }
                }

            }, deyLayTime);
        }
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        // Permission results route too, in addition to the start-up request's callbacks.
        toJumpAction();
    }

    @Override
    public void onPermissionFail(int requestCode) {
        // Routing goes on without the location permission.
        Logger.e("没有定位权限");
        toJumpAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
        if (mHandler != null) {
            // Removing all callbacks drops a pending route so no activity starts after
            // destruction; nulling the handler turns later toJumpAction calls into no-ops.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
