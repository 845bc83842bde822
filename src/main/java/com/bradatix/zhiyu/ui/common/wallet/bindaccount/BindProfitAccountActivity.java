/*
 * Screen that collects a name and a payout account and binds them through Api.bindAliPay, closing
 * itself once the server accepts. initViewsAndEvents runs after injectDagger has filled api and
 * the views are bound, and it wires each click handler once. The code button checks the phone
 * number, starts a countdown that drives its own label and enabled state, and requests a code.
 * isIDCard is a separate validator that reports failure through the errmsg field.
 */
package com.bradatix.zhiyu.ui.common.wallet.bindaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.FilterEditText;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import javax.inject.Inject;

import rx.Observer;

public class BindProfitAccountActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rl_titel_layout)
    RelativeLayout rl_titel_layout;

    @BindView(R.id.fet_name)
    FilterEditText fet_name;

    @BindView(R.id.fet_user_id)
    FilterEditText fet_user_id;

    @BindView(R.id.fet_ali_account)
    FilterEditText fet_ali_account;

    @BindView(R.id.fet_phone)
    FilterEditText fet_phone;

    @BindView(R.id.fet_code)
    FilterEditText fet_code;

    @BindView(R.id.tv_get_code)
    RoundTextView tv_get_code;

    /**
     * Set from the phone field on each code-button tap, before validation, so it holds the last
     * entered value even when that value is rejected.
     */
    private String phoneNum;

    @BindView(R.id.rtv_to_next)
    RoundTextView rtv_to_next;

    @Inject
    Api api;

    @BindView(R.id.tv_problem)
    TextView tv_problem;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("绑定提现账户");
        eventClick(iv_back)
                .subscribe(Void -> close());
        fet_name.isSupportChinese(true);
        fet_user_id.setOnlySupportCharAndNum(true);

        eventClick(tv_get_code)
                .subscribe(Void -> {
                    phoneNum = fet_phone.getText().toString().trim();
                    if (!StringUtil.judgePhoneNums(phoneNum)) {
                        showMessage("请正确输入手机号", 2.0);
                        return;
                    }

                    // The button is disabled on subscribe and stays disabled through every tick;
                    // only onCompleted re-enables it with a retry label.
                    RxCountDown.countdown(59)
                            .doOnSubscribe(() -> tv_get_code.setEnabled(false))
                            .subscribe(new Observer<Integer>() {
                                @Override
                                public void onCompleted() {
                                    // The view binding's unbind nulls the views, so ticks or
                                    // completion that arrive after teardown must skip the button.
                                    if (tv_get_code != null) {
                                        tv_get_code.setText("重新获取");
                                        tv_get_code.setEnabled(true);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Integer number) {
                                    if (tv_get_code == null) {
                                        return;
                                    }
                                    tv_get_code.setText(number + " S");
                                    tv_get_code.setEnabled(false);
                                }
                            });
                    // Sent right after the countdown starts, whatever the countdown does later;
                    // the reply callback ignores the result.
                    api.getCheckCode(phoneNum, code -> {

                    });

                });


        eventClick(rtv_to_next)
                .subscribe(Void -> {
                    // Fields are checked name first, then account. The first empty one stops the
                    // tap with a message, and trimming makes whitespace-only input count as empty.
                    String name = fet_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        showMessage2("请输入您的姓名");
                        return;
                    }

                    String aliAccount = fet_ali_account.getText().toString().trim();
                    if (TextUtils.isEmpty(aliAccount)) {
                        showMessage2("请输入您的支付宝账号");
                        return;
                    }

                    // Only the name and the account come from the form. The call is stored in the
                    // inherited subscription field, and only its success callback confirms and
                    // closes the screen.
                    subscription = api.bindAliPay("bind", name, "", aliAccount, "", "", data -> {
                        showMessage2("绑定成功");
                        close();
                    });

                });

        eventClick(tv_problem)
                .subscribe(Void -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("link", "http://api.example/problems.html");
                    startActivity(WalletBannerH5Activity.class, bundle);
                });
    }

    /**
     * Holds the message from the most recent failed isIDCard call; a passing call leaves the old
     * message in place.
     */
    String errmsg = "";

    /**
     * Length is checked first, so a wrong length gets its own message. "123456789012345" has 15
     * digits with a nonzero lead and passes. "012345678901234" has the right length but fails the
     * pattern, which needs a nonzero first digit; an 18-character value must be 17 digits plus a
     * digit or X/x. A null idStr throws NullPointerException.
     */
    public boolean isIDCard(String idStr) {
        if (idStr.length() != 15 && idStr.length() != 18) {
            errmsg = "身份证号码长度应该为15位或18位!";
            return false;
        }
        if (!idStr.matches("([1-9]\\d{14})|([1-9]\\d{17}[0-9Xx])")) {
            errmsg = "请正确输入身份证号码";
            return false;
        }
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bind_profit_account;
    }
}
