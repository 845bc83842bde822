/*
 * Cash withdrawal screen. It previews the entered amount times the cash ratio and submits the raw
 * amount to getPartnerWithDraw. The bundle must carry an AliPayData under "ali_cash" for the ratio
 * and the shown account. The text watcher keeps dongbiNum current, and the withdraw tap reads that
 * field, so both enforce the same minimum of 50. After the server replies, a dialog appears whose
 * button closes the screen.
 */
package com.bradatix.zhiyu.ui.common.wallet.dongbiprofit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.AliPayData;
import com.zenviren.network.response.data.PartnerData;
import com.zenviren.network.util.NumberFormat;
import com.zenviren.widget.FilterEditText;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import java.util.List;

import javax.inject.Inject;

public class MoneyProfitActivity extends BaseActivity {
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
     * Last parsed input, set to 0 only for an empty field; values under 50 are still stored and
     * are rejected at tap time.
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
        aliPayData = (AliPayData) getBundle().getSerializable("ali_cash");
        type = getBundle().getInt("type", 1);
        // A missing "ali_cash" entry leaves aliPayData null, so this line throws
        // NullPointerException.
        withdraw_ratio = aliPayData.getCash_withdraw_ratio();
        tv_title.setText("现金提现");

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
                    // Long.valueOf throws NumberFormatException for text that is not a valid long.
                    dongbiNum = Long.valueOf(inputStr);
                    // Below 50 the preview shows zero. With a ratio of 0.5, an input of 80
                    // previews 80 * 0.5 = 40.0 through NumberFormat.dTs.
                    if (dongbiNum < 50) {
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
                    if (dongbiNum < 50) {
                        showMessage2("提现知遇币必须不小于50");
                        return;
                    }

                    // The call sends the unconverted amount as a decimal string; 80 goes as "80".
                    // It is stored in the inherited subscription field, and onNext shows the
                    // dialog without reading the returned list.
                    subscription = api.getPartnerWithDraw(dongbiNum+"", new HttpOnNextListener2<List<PartnerData>>() {
                        @Override
                        public void onNext(List<PartnerData> list) {
                            ProfitTipDialog profitTipDialog = new ProfitTipDialog(mContext);
                            profitTipDialog.setClickListener(() -> close());
                            profitTipDialog.show();
                        }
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
        return R.layout.activity_money_profit;
    }


}
