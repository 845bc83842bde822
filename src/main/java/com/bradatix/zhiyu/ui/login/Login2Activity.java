/*
 * Binds a phone number to a third-party sign-in. The Bundle supplies name, icon URL, union id and
 * platform type; the user adds a phone number and a verification code, and LoginPresent sends them
 * all together. Two text watchers enable the get-code and login buttons only for an 11-character
 * phone and a 6-character code. isGetCode stops the phone watcher from re-enabling the code button
 * while the countdown runs. Of the presenter's callbacks, only upDataCallBack acts: it stores the
 * returned session, then opens either the main screen or profile setup.
 */
package com.bradatix.zhiyu.ui.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.response.data.LoginData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.network.util.StringUtil;
import com.fm.openinstall.OpenInstall;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.sex.SexActivity;
import com.bradatix.zhiyu.ui.common.sex.SexInfoActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.util.UmengUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

/**
 * 绑定手机号
 */
public class Login2Activity extends BaseActivity implements LoginContract.View{

    @Inject
    LoginPresent present;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.rtv_get_code)
    TextView rtv_get_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.rtv_login)
    TextView rtv_login;

    /**
     * True while a code may be requested. Every countdown tick sets it false and completion sets
     * it true again, so once a countdown starts only the countdown changes it.
     */
    private boolean isGetCode = true;

    private String name;
    private String iconurl;
    private String unionid;
    private int plat_type;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Must follow inject, because present is null until the component fills it.
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("绑定手机号");
        name = getBundle().getString("name");
        // The defaults are the fields' own current values, still unset here, so a missing key
        // leaves iconurl and unionid null and plat_type 0.
        iconurl = getBundle().getString("iconurl", iconurl);
        unionid = getBundle().getString("unionid", unionid);
        plat_type = getBundle().getInt("plat_type", plat_type);

        /**************************** 左上角点击  ****************************/
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });

        /**************************** 监听是账号输入 ****************************/
        RxTextView.afterTextChangeEvents(et_phone)
                .subscribe(textViewAfterTextChangeEvent -> {
                    // Example: with 11 phone characters and no countdown running, get-code turns
                    // on, and login turns on only if the code field already holds 6. Any other
                    // phone length disables both, even during a countdown.
                    if (et_phone.getText().toString().trim().length()==11){
                        if (isGetCode){
                            rtv_get_code.setEnabled(true);
                        }
                        if (et_code.getText().toString().trim().length()==6)
                            rtv_login.setEnabled(true);
                    }else {
                        rtv_get_code.setEnabled(false);
                        rtv_login.setEnabled(false);
                    }
                });

        RxTextView.afterTextChangeEvents(et_code)
                .subscribe(textViewAfterTextChangeEvent -> {
                    // Mirrors the phone check, so the login button follows whichever field was
                    // edited last; the get-code button is not touched here.
                    if (et_code.getText().toString().trim().length()==6){
                        if (et_phone.getText().toString().trim().length()==11)
                            rtv_login.setEnabled(true);
                    }else {
                        rtv_login.setEnabled(false);
                    }
                });


        /**************************** 获取验证码，倒计时 ****************************/
        eventClick(rtv_get_code).subscribe(aVoid -> {

            String trim = et_phone.getText().toString().trim();
            // An invalid number only shows a message: no countdown starts and no code is
            // requested.
            if (!StringUtil.judgePhoneNums(trim)){
                showMessage("请正确输入手机号", 2.0);
                return;
            }

            // The countdown starts as soon as the number passes the check, before any request
            // result is known. doOnSubscribe disables the button at once instead of waiting for
            // the first tick.
            Observable<Integer> integerObservable = RxCountDown.countdown(59);
            Observable<Integer> integerObservable1 = integerObservable.doOnSubscribe(() -> rtv_get_code.setEnabled(false));
            integerObservable1.subscribe(new Observer<Integer>() {
                @Override
                public void onCompleted() {
                    // The null check covers ticks that arrive after unbind has cleared the bound
                    // views.
                    if (rtv_get_code != null) {
                        rtv_get_code.setText("重新获取");
                        // Re-enabled here only if the phone still has 11 characters. Otherwise the
                        // phone watcher re-enables it later, because isGetCode is now true.
                        if (et_phone.length() == 11)
                            rtv_get_code.setEnabled(true);
                        isGetCode = true;
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Integer integer) {
                    if (rtv_get_code != null) {
                        // Each tick shows the countdown value followed by " S", and keeps the
                        // button disabled.
                        rtv_get_code.setText(integer + " S");
                        rtv_get_code.setEnabled(false);
                        isGetCode = false;
                    }
                }
            });

            // Stored in subscription, replacing whatever that field held before.
            subscription = present.getCode(trim);
        });

        eventClick(rtv_login).subscribe(aVoid -> {

            String phone = et_phone.getText().toString().trim();
            String code = et_code.getText().toString().trim();

            // Login is enabled only for valid lengths, so the trimmed phone and code are sent
            // without further checks, together with the third-party fields from the Bundle.
            subscription = present.upSanFangData(name, iconurl, unionid, plat_type, phone, code);
        });




    }


    /**************************** P层回调 ****************************/

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login2;
    }

    @Override
    public void getCodeCallBack() {

    }

    @Override
    public void upDataCallBack(LoginData data) {
        UmengUtils.toLoginClick(mContext, data.getDongdong());
        // The response is stored in Share before any navigation, so both branches below start from
        // the same saved session.
        Share.get().saveUserUid(data.getUser_id());
        Share.get().saveKefuWechat(data.getWe_chat());
        Share.get().saveUserDongdong(data.getDongdong());
        Share.get().saveUserNickname(data.getNickname());
        Share.get().saveUserAvatar(data.getAvatar());
        Share.get().saveAccessToken(data.getAccess_token());
        Share.get().saveRefreshToken(data.getRefresh_token());
        Share.get().saveEaseMobUserName(data.getEasemob().getUsername());
        Share.get().saveEaseMobPassWord(data.getEasemob().getPassword());
        Share.get().saveRegSend(data.getReg_send() + "");
        Share.get().saveUserPhone(data.getPhone());
        Share.get().saveUserVip(data.getVip());
        Share.get().saveSkip(data.getIs_show_skip());

        // A gender other than -1 means the profile already exists. It is stored, the main screen
        // opens, and both LoginActivity and this screen are finished.
        if (data.getGender() != -1){
            Share.get().saveUserGender(data.getGender());

            startActivity(MainNewV180Activity.class);
            AppManager.get().finishActivity(LoginActivity.class);

            close();
        } else {
            // Gender -1 means a new account: the registration is reported, then jump_type 2 opens
            // SexInfoActivity with the nickname and any other value opens SexActivity. This screen
            // stays open in this branch.
            OpenInstall.reportRegister();
            UmengUtils.toRegisterClick(mContext, data.getDongdong());
            if (data.getJump_type() == 2){
                Bundle bundle = new Bundle();
                bundle.putString("nickname", data.getNickname());
                startActivity(SexInfoActivity.class, bundle);
            } else {
                startActivity(SexActivity.class);
            }
        }
    }

    @Override
    public void registerFail() {

    }

    @Override
    public void registerCallBack(LoginData data) {

    }

}
