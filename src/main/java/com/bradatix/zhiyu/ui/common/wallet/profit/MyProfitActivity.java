/*
 * Shows the wallet earnings screen: it binds the title bar and three action rows, wires their
 * clicks in initViewsAndEvents, and reloads the balance text from api.walletIncome on every
 * onResume. Tapping the withdraw row first calls api.checkAliPayBind. An empty account shows a
 * binding dialog that leads to BindProfitAccountActivity; otherwise the check result is forwarded
 * to DongBiProfitActivity. The other rows open the detail tabs, the exchange screen, or a help
 * page in WalletBannerH5Activity.
 */
package com.bradatix.zhiyu.ui.common.wallet.profit;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.util.SystemUtil;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.AccountBindingDialog;
import com.bradatix.zhiyu.ui.common.wallet.bindaccount.BindProfitAccountActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.DongBiProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanGemstoneActivity;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ProfitDetailedActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import javax.inject.Inject;

public class MyProfitActivity extends BaseActivity {
    @BindView(R.id.tv_dongbi_num)
    TextView tv_dongbi_num;
    @BindView(R.id.rl_tixian)
    RelativeLayout rl_tixian;
    @BindView(R.id.rl_duihuan)
    RelativeLayout rl_duihuan;
    @BindView(R.id.rl_guizhe)
    RelativeLayout rl_guizhe;
    @Inject
    Api api;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.status_bar_title)
    LinearLayout status_bar_title;
    @BindView(R.id.rl_titel_layout)
    RelativeLayout rl_titel_layout;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Created on the first unbound withdraw attempt and reused afterwards, so its click listener
     * is attached only once.
     */
    private AccountBindingDialog mDialog;

    @Override
    protected int getContentViewId() {
        setNoStatus();
        return R.layout.activity_my_profit;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the spacer view to the status bar height so the transparent title bar starts below
        // the status bar.
        status_bar_title.getLayoutParams().height = SystemUtil.getStatusHeight(this);
        // Setting the params again makes the view lay out with the new height, because changing
        // the height field alone does not request a layout pass.
        status_bar_title.setLayoutParams(status_bar_title.getLayoutParams());
        rl_titel_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.FF00000000));
        eventClick(iv_back).subscribe(o -> close());
        tv_title.setText("我的收益");
        tv_next.setText("明细");
        eventClick(iv_back).subscribe(o -> close());
        eventClick(tv_next).subscribe(o -> startActivity(ProfitDetailedActivity.class));
        eventClick(rl_tixian).subscribe(o -> {
            api.checkAliPayBind("check", data -> {
                // TextUtils.isEmpty treats both a null and a zero-length account as unbound, so
                // either one takes the dialog branch.
                if (TextUtils.isEmpty(data.getAlipay_account())) {
                    if (mDialog == null) {
                        mDialog = new AccountBindingDialog(mContext);
                        mDialog.setClickListener(() -> {
                            startActivity(BindProfitAccountActivity.class);
                        });
                    }
                    mDialog.show();
                } else {
                    Bundle bundle = new Bundle();
                    // The whole check result is forwarded, so its type must be Serializable for
                    // putSerializable to accept it.
                    bundle.putSerializable("ali_cash", data);
                    startActivity(DongBiProfitActivity.class, bundle);
                }
            });
        });
        eventClick(rl_duihuan).subscribe(o -> startActivity(DuiHUanGemstoneActivity.class));
        eventClick(rl_guizhe).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putString("link", "http://wallet.example/cashhelp.html");
            startActivity(WalletBannerH5Activity.class, bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume rather than once at setup makes the balance refresh each time the
        // user returns from the withdraw or exchange screens. The string concatenation turns
        // whatever the callback delivers into text, so a null value would show as "null".
        subscription = api.walletIncome(o -> tv_dongbi_num.setText(o + ""));
    }
}
