/*
 * Signs a user in, either with a phone number and SMS code or through a QQ, WeChat or Weibo
 * authorization. Each request is handed to the injected LoginPresent, and its result comes back
 * through the LoginContract.View callbacks. Third-party sign-in results arrive in authListener,
 * which keeps the platform profile in fields. upDataCallBack later forwards those fields to
 * Login2Activity when the returned dongdong is empty. Phone sign-in, and third-party sign-in with
 * a non-empty dongdong, both end in saveLoginIfo, which writes the account into Share and picks
 * the next screen.
 */
package com.bradatix.zhiyu.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.response.data.LoginData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.FilterEditText;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.ui.SplashActivity;
import com.bradatix.zhiyu.ui.common.sex.SexActivity;
import com.bradatix.zhiyu.ui.common.sex.SexInfoActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.UmengUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * Description:登录注册页
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.iv_qq_login)
    ImageView iv_qq_login;
    @BindView(R.id.iv_weixin_login)
    ImageView iv_weixin_login;
    @BindView(R.id.iv_weibo_login)
    ImageView iv_weibo_login;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @BindView(R.id.fet_phone)
    FilterEditText fet_phone;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @BindView(R.id.fet_code)
    FilterEditText fet_code;

    @BindView(R.id.rtv_login)
    TextView rtv_login;
    @BindView(R.id.img_logo)
    ImageView img_logo;

    /**
     * unionid, iconurl and name hold the profile from the latest third-party authorization,
     * written in authListener.onComplete and read in upDataCallBack. closeToLogin holds the intent
     * extra checked in onResume.
     */
    private String unionid, iconurl, name, closeToLogin;
    /**
     * Set in authListener: 1 for QQ, 2 for WeChat, and 3 for any other platform.
     */
    private int plat_type;
    /**
     * Null until injectDagger runs; injectDagger also attaches this activity as the presenter's
     * view, which its callbacks report to.
     */
    @Inject
    LoginPresent present;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    //再点一次返回键关闭程序
    private long mExitTime;

    /**
     * Kept so onDestroy can stop the code countdown, which would otherwise keep writing to
     * tv_get_code after the screen is gone.
     */
    private Subscription countDownSubscription;

    @Override
    public void onDestroy() {
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void injectDagger() {
        // Injection must come before attachView, because present is null until this call fills it.
        activityComponent().inject(this);
        present.attachView(this);
    }

    /**
     * Created on first need in onResume and then reused, so each resume checks the same dialog
     * instead of stacking new ones.
     */
    private TipTitleOneDialog mDialog;

    @Override
    protected void initViewsAndEvents() {
        closeToLogin = getIntent().getStringExtra("closeToLogin");
        // The logo is replaced only when a stored icon URL exists; otherwise the layout's own
        // image stays.
        String logIcon = Share.get().getLogIcon();
        if (!TextUtils.isEmpty(logIcon)) {
            GlideUtils.setUrlImageNull(mContext, logIcon, img_logo);
        }
        setStatusBar(R.color.F6F6F6);
        // Applied before any getPlatformInfo call below, so all three third-party buttons use this
        // configuration.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        // Get-code handler: it checks the phone number, starts a countdown on the button, then
        // asks the presenter to send the code. The countdown starts whatever the request's
        // outcome.
        eventClick(tv_get_code).subscribe(o -> {
            String mPhoneEdit = fet_phone.getText().toString().trim();
            // An invalid number stops here, with neither a countdown nor a request.
            if (!StringUtil.judgePhoneNums(mPhoneEdit)) {
                showMessage("请正确输入手机号", 2);
                return;
            }
            // The button is disabled on subscribe and shows "N S" for each emitted number. On
            // completion it gets its retry label back and is enabled again.
            countDownSubscription = RxCountDown.countdown(59)
                    .doOnSubscribe(() -> tv_get_code.setEnabled(false))
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onCompleted() {
                            tv_get_code.setText("重新获取");
                            tv_get_code.setEnabled(true);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            tv_get_code.setText(integer + " S");
                            tv_get_code.setEnabled(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
            // Overwrites the inherited subscription field with this request.
            subscription = present.getCode(mPhoneEdit);
        });

        //登录
        eventClick(rtv_login).subscribe(o -> {
            // Login handler: both the phone and the code must pass before the request is sent.
            String phone = fet_phone.getText().toString().trim();
            if (!StringUtil.judgePhoneNums(phone)) {
                showMessage("请正确输入手机号", 2);
                return;
            }
            String code = fet_code.getText().toString().trim();
            // Codes shorter than six characters are rejected, so "12345" fails here; longer codes
            // are not checked here.
            if (TextUtils.isEmpty(code) || code.length() < 6) {
                showMessage("请正确输入验证码", 2);
                return;
            }
            // Shows a busy label; registerCallBack and registerFail both set the button back to
            // its normal text.
            rtv_login.setText("登录中...");
            //注册
            subscription = present.register(phone, code);
        });

        // All three platform buttons share authListener, which tells them apart by the SHARE_MEDIA
        // value it is given.
        eventClick(iv_qq_login).subscribe(o -> {
            UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
        });

        eventClick(iv_weixin_login).subscribe(o -> {
            UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
        });

        eventClick(iv_weibo_login).subscribe(o -> {
            UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, authListener);
        });

        //用户协议
        eventClick(tv_agreement).subscribe(o -> {
            // The agreement page opens in the web screen, with its address passed in the "link"
            // extra.
            Bundle bundle = new Bundle();
            bundle.putString("link", "http://docs.example/user_protocol.html");
            startActivity(WalletBannerH5Activity.class, bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isEmpty check comes first, so a missing extra never reaches equals. The dialog shows
        // only for the exact value "closeToLogin".
        if (!TextUtils.isEmpty(closeToLogin) && closeToLogin.equals("closeToLogin")) {
            if (mDialog == null) {
                mDialog = new TipTitleOneDialog(mContext);
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
            }
            // Without this check, every resume would call show again on the dialog that is already
            // open.
            if (!mDialog.isShowing()) {
                mDialog.show();
                mDialog.setTitle("提示");
                mDialog.setContent("你的账号在其他设备登录");
            }
        }

    }

    /**
     * Receives the outcome of getPlatformInfo for QQ, WeChat and Weibo. On success it picks the
     * platform's id key and sends the profile to the server.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // only the keys are logged, the values may hold tokens
            Logger.d("data: " + (data == null ? null : data.keySet()));
            // A null map gives a message and no server call.
            if (data == null) {
                showMessage("获取用户微信信息失败", 3);
                return;
            }
            // The id key depends on the platform: "unionid" for WeChat, "openid" for QQ and "id"
            // for any other platform, with plat_type set to match.
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                plat_type = 2;
                unionid = data.get("unionid");
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                plat_type = 1;
                unionid = data.get("openid");
            } else {
                plat_type = 3;
                unionid = data.get("id");
            }
            iconurl = data.get("iconurl");
            name = data.get("name");
            // Without an id, nothing is sent to the server.
            if (!TextUtils.isEmpty(unionid)) {
                // tjr_tk and groupid are always null from this screen.
                subscription = present.upSanFangData(name, iconurl, unionid, plat_type, null, null);
            } else {
                showMessage("获取用户微信信息失败", 3);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Logger.d("失败：" + t.getMessage());
            String tell;
            if (platform == SHARE_MEDIA.QQ) {
                tell = "QQ应用";
            } else {
                tell = "微信应用";
            }
            showMessage("授权失败，" + "请检查" + tell + "是否已安装", 3);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showMessage("用户取消登录", 3);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK, so it can finish the authorization and report
        // to authListener.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void registerCallBack(LoginData data) {
        // Resets the button label before the account is saved and the next screen opens.
        rtv_login.setText("确认登录");
        saveLoginIfo(data);
    }

    @Override
    public void registerFail() {
        // Puts the normal label back so the user can try again.
        rtv_login.setText("确认登录");
    }

    @Override
    public void upDataCallBack(LoginData data) {
        // An empty dongdong sends the stored platform profile to Login2Activity. Otherwise the
        // returned account is saved here.
        if (TextUtils.isEmpty(data.getDongdong())) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("iconurl", iconurl);
            bundle.putString("unionid", unionid);
            bundle.putInt("plat_type", plat_type);
            startActivity(Login2Activity.class, bundle);
        } else {
            saveLoginIfo(data);
        }

    }

    @Override
    public void getCodeCallBack() {

    }

    /**
     * Copies the account fields into Share, then routes. A gender other than -1 leads to the main
     * screen when is_agent is 1, and to InvitationCodeAct otherwise. With a gender of -1,
     * jump_type decides between SexInfoActivity and SexActivity.
     */
    private void saveLoginIfo(LoginData data) {
        UmengUtils.toLoginClick(mContext, data.getDongdong());
        Share.get().saveUserXingZuo(data.getXingzuo());
        Share.get().saveKefuWechat(data.getWe_chat());
        Share.get().saveUserUid(data.getUser_id());
        Share.get().saveUserDongdong(data.getDongdong());
        Share.get().saveUserNickname(data.getNickname());
        Share.get().saveUserAvatar(data.getAvatar());
        Share.get().saveAccessToken(data.getAccess_token());
        Share.get().saveRefreshToken(data.getRefresh_token());
        // getEasemob() is dereferenced twice, so the login data must carry that object.
        Share.get().saveEaseMobUserName(data.getEasemob().getUsername());
        Share.get().saveEaseMobPassWord(data.getEasemob().getPassword());
        Share.get().saveRegSend(data.getReg_send() + "");
        Share.get().saveUserPhone(data.getPhone());
        Share.get().saveUserVip(data.getVip());
        Share.get().saveSkip(data.getIs_show_skip());
        // isAgent is stored as a string but compared as an int below.
        int isAgent = data.getIs_agent();
        int pre_frist_ddid = data.getPre_frist_ddid();
        Share.get().saveIsAgent(isAgent + "");
        int gender = data.getGender();
        // Example: gender 0 with is_agent 0 saves the gender, opens InvitationCodeAct with gender
        // 0, then closes this screen.
        if (gender != -1) {
            Share.get().saveUserGender(data.getGender());
            if (isAgent == 1) {
                Share.get().savePreAgent(pre_frist_ddid + "");
                startActivity(MainNewV180Activity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("gender", gender);
                startActivity(InvitationCodeAct.class, bundle);
            }
            // Only the known-gender branch closes this screen; the gender-completion screens open
            // on top of it.
            close();
        } else {
            // A jump_type of 2 passes the nickname to SexInfoActivity; any other value opens
            // SexActivity.
            if (data.getJump_type() == 2) {
                //补充昵称、星座
                Bundle bundle = new Bundle();
                bundle.putString("nickname", data.getNickname());
                startActivity(SexInfoActivity.class, bundle);
            } else {
                //补充性别
                startActivity(SexActivity.class);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // SplashActivity is finished on every back press, including the first.
        AppManager.get().finishActivity(SplashActivity.class);
        // mExitTime starts at 0, so the first press always shows the message. A second press 1500
        // ms later gives a gap of 1500, which is within 2000, so the activity closes.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showMessage("再按一次退出程序", 2);
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }
}
