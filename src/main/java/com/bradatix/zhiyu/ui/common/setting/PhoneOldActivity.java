/*
 * First step of changing the bound phone number: it shows the stored number masked, sends a code
 * to it on request, and verifies the code the user types. The confirm button is enabled only while
 * the trimmed code field holds six characters. Confirming calls captchaVerify and, on success,
 * opens PhoneBindActivity, which finishes this activity through AppManager once the new number is
 * bound. The same stored number is used for both the code request and the verification.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.widget.FilterEditText;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import javax.inject.Inject;

import rx.Observer;

/**
 * 绑定原手机
 */
public class PhoneOldActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_phone_tip)
    TextView tv_phone_tip;
    @BindView(R.id.fet_code)
    FilterEditText fet_code;
    @BindView(R.id.tv_get_code)
    RoundTextView tv_get_code;
    @BindView(R.id.rtv_ok)
    TextView rtv_ok;
    @Inject
    Api acApi;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_phone_old;
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(o -> close());
        tv_title.setText("更改绑定手机");

        String phone = Share.get().getUserPhone();
        // The stored number must have at least seven characters. Characters 3 to 6 are hidden; for
        // example, 12345678901 becomes 123****8901.
        tv_phone_tip.setText("请输入手机" + phone.substring(0, 3) + "****" + phone.substring(7, phone.length()) + "收到的验证码");

        // Runs after every edit, so deleting a digit from a full code disables the button again.
        RxTextView.afterTextChangeEvents(fet_code).subscribe(textViewAfterTextChangeEvent -> {
            if (fet_code.getText().toString().trim().length() == 6) {
                rtv_ok.setEnabled(true);
            } else {
                rtv_ok.setEnabled(false);
            }
        });

        eventClick(tv_get_code).subscribe(o -> {
            // Same countdown as on the next screen: the button is disabled at subscribe, shows
            // text like "30 S" on each tick, and goes back to the retry label when the countdown
            // completes. The null checks cover views already cleared by unbind.
            RxCountDown.countdown(59).doOnSubscribe(() -> tv_get_code.setEnabled(false)).subscribe(new Observer<Integer>() {
                @Override
                public void onCompleted() {
                    if (tv_get_code != null) {
                        tv_get_code.setText("重新获取");
                        tv_get_code.setEnabled(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Integer num) {
                    if (tv_get_code != null) {
                        tv_get_code.setText(num + " S");
                        tv_get_code.setEnabled(false);
                    }
                }
            });

            // The response is not used; only the button's countdown shows that the request was
            // made.
            subscription = acApi.getCheckCode(phone, data -> {
            });
        });

        eventClick(rtv_ok).subscribe(o -> {
            String code = fet_code.getText().toString().trim();
            // This handler does not check the length; the button state set by the text listener is
            // the only limit on it.
            subscription = acApi.captchaVerify(phone, code, data -> {
                startActivity(PhoneBindActivity.class);
            });
        });
    }
}
