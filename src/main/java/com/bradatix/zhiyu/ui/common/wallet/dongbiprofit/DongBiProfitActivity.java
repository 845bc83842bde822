/*
 * Screen that turns an entered amount into a cash preview and submits a withdrawal. The caller's
 * bundle must carry an AliPayData under "ali_cash", which supplies the ratio and the shown
 * account, and may carry an int "type" that defaults to 1. The text watcher keeps dongbiNum
 * current, and the withdraw tap reads that shared field without parsing the input again. After the
 * server accepts, a dialog appears whose button closes the screen.
 */
package com.bradatix.zhiyu.ui.common.wallet.dongbiprofit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.AliPayData;
import com.zenviren.network.util.NumberFormat;
import com.zenviren.widget.FilterEditText;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import javax.inject.Inject;

public class DongBiProfitActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_titel_layout)
    RelativeLayout rl_titel_layout;

    @BindView(R.id.tv_account)
    TextView tv_account;

    @BindView(R.id.fet_dongbi)
    FilterEditText fet_dongbi;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_explain)
    TextView tv_explain;

    @BindView(R.id.tv_profit)
    TextView tv_profit;

    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @Inject
    Api api;

    private AliPayData aliPayData;

    /**
     * Last parsed input, reset to 0 only when the field is empty; an amount below 1500 is still
     * stored here.
     */
    private long dongbiNum;
    private double withdraw_ratio;
    private int type = 1;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Bundle.getSerializable returns null for a missing key, so without "ali_cash" the ratio
        // lookup two lines down throws NullPointerException.
        aliPayData = (AliPayData) getBundle().getSerializable("ali_cash");
        type = getBundle().getInt("type", 1);
        withdraw_ratio = aliPayData.getWithdraw_ratio();
        
        tv_title.setText("知遇币提现");

        eventClick(iv_back)
                .subscribe(Void -> close());

        tv_account.setText("支付宝(" + aliPayData.getAlipay_account() + ")");

        RxTextView.afterTextChangeEvents(fet_dongbi)
                .subscribe(event -> {
                    String inputStr = fet_dongbi.getText().toString().trim();
                    if (TextUtils.isEmpty(inputStr)) {
                        dongbiNum = 0;
                        tv_money.setText("0.00元");
                        return;
                    }
                    // Long.valueOf throws NumberFormatException when the trimmed text is not a
                    // valid long.
                    dongbiNum = Long.valueOf(inputStr);
                    // Amounts under 1500 preview as zero. With a ratio of 0.01, an input of 2000
                    // previews 2000 * 0.01 = 20.0, formatted by NumberFormat.dTs.
                    if (dongbiNum < 1500) {
                        tv_money.setText("0.00元");
                        return;
                    }
                    tv_money.setText(NumberFormat.dTs(dongbiNum * withdraw_ratio) + "元");
                });

        eventClick(tv_explain)
                .subscribe(Void -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("link" , "http://api.example/cashhelp.html");
                    startActivity(WalletBannerH5Activity.class , bundle);
                });

        eventClick(tv_profit)
                .subscribe(Void -> {
                    if (dongbiNum < 1500) {
                        showMessage2("提现知遇币必须不小于1500");
                        return;
                    }

                    // The cash figure is cut to an int by truncation: 1550 at ratio 0.01 gives
                    // 15.5 and is sent as 15. The full amount goes as a long, along with type.
                    api.walletWithdraw((int) (dongbiNum * withdraw_ratio), dongbiNum, type, o -> {
                        ProfitTipDialog profitTipDialog = new ProfitTipDialog(mContext);
                        profitTipDialog.setClickListener(() -> close());
                        profitTipDialog.show();
                    });
                });

        eventClick(tv_agreement)
                .subscribe(Void -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("link" , "http://api.example/user_protocol.html");
                    startActivity(WalletBannerH5Activity.class , bundle);
                });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dong_bi_profit;
    }


}
