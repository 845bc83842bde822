/*
 * Second step of changing the bound phone number: the user enters a new number, asks for a code
 * for it, and submits both. Asking for a code starts a countdown on the request button and calls
 * getCheckCode. Submitting checks the inputs in order and calls bindPhone. Its success handler
 * stores the new number, finishes PhoneOldActivity and closes this screen, so both steps are left
 * together.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.FilterEditText;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import javax.inject.Inject;

import rx.Observer;

/**
 * 绑定新手机
 */
public class PhoneBindActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fet_phone)
    FilterEditText fet_phone;
    @BindView(R.id.fet_code)
    FilterEditText fet_code;
    @BindView(R.id.rtv_get_code)
    RoundTextView rtv_get_code;
    @BindView(R.id.rtv_to_next)
    RoundTextView rtv_to_next;

    @Inject
    Api acApi;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("更改绑定手机");
        eventClick(iv_back).subscribe(o -> close());

        eventClick(rtv_get_code).subscribe(o -> {
            String phone = fet_phone.getText().toString().trim();
            // The format check is StringUtil.judgePhoneNums. An invalid number shows a message and
            // neither starts the countdown nor sends a request.
            if (!StringUtil.judgePhoneNums(phone)) {
                showMessage("请正确输入手机号", 2.0);
            } else {
                // The button is disabled as soon as the countdown is subscribed, before the first
                // number arrives, so it cannot be pressed again while waiting.
                RxCountDown.countdown(59).doOnSubscribe(() -> rtv_get_code.setEnabled(false)).subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // unbind may already have nulled this view if the countdown ends after the
                        // screen is gone. That is why this method and onNext check for null.
                        if (rtv_get_code != null) {
                            rtv_get_code.setText("重新获取");
                            rtv_get_code.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer num) {
                        if (rtv_get_code != null) {
                            // Each tick shows the value with a suffix; for example, 42 becomes "42
                            // S".
                            rtv_get_code.setText(num + " S");
                            rtv_get_code.setEnabled(false);
                        }
                    }
                });

                // The response is not used; the countdown is the only feedback the user sees.
                subscription = acApi.getCheckCode(phone, data -> {
                });
            }
        });

        eventClick(rtv_to_next).subscribe(v -> {
            String phone = fet_phone.getText().toString().trim();

            // The number is checked again because the field may have been edited after the code
            // was requested.
            if (!StringUtil.judgePhoneNums(phone)) {
                showMessage("请正确输入手机号", 2.0);
                return;
            }

            // A number equal to the one already stored in Share is refused, and the message names
            // it.
            if (phone.equals(Share.get().getUserPhone())) {
                showMessage(phone + "已被绑定过", 2.0);
                return;
            }

            String code = fet_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入验证码", 2.0);
                return;
            }

            // After the empty check, only a code of exactly six characters is sent. A five-digit
            // entry, for example, stops here.
            if (code.length() != 6) {
                showMessage("请正确输入验证码", 2.0);
                return;
            }

            subscription = acApi.bindPhone(phone, code, data -> {
                showMessage2("绑定成功");
                // The new number is saved to Share only inside the success callback, after
                // bindPhone has answered.
                Share.get().saveUserPhone(phone);
                AppManager.get().finishActivity(PhoneOldActivity.class);
                close();
            });

        });
    }
}
