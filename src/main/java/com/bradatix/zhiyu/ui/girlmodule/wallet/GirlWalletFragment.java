/*
 * Shows a wallet screen. initViewsAndEvents sets up the title bar and the click handlers once, and
 * each onResume reloads the gem count and two income figures through the injected Api, drawing the
 * figures as two-line styled text. Taps open the detail, exchange, withdrawal and help screens, or
 * swap this fragment for a BoyWalletFragment inside the host MyWalletActivity. The wave animation
 * restarts on resume and stops on pause. The withdrawal dialog is built on first need and then
 * reused.
 */
package com.bradatix.zhiyu.ui.girlmodule.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.share.Share;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.AccountBindingDialog;
import com.bradatix.zhiyu.ui.boymodule.wallet.BoyWalletFragment;
import com.bradatix.zhiyu.ui.common.wallet.MyWalletActivity;
import com.bradatix.zhiyu.ui.common.wallet.bindaccount.BindProfitAccountActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.DongBiProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanGemstoneActivity;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ProfitDetailedActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.SPUtils;
import com.bradatix.zhiyu.util.SpanUtils;
import com.bradatix.zhiyu.widget.WaveView;

import javax.inject.Inject;

/**
 * Comment: 女生-我的页面-我的钱包
 */
public class GirlWalletFragment extends BaseFragment {
    /**
     * Set in initDagger through the host activity's component, so initDagger must have run before
     * any handler or onResume uses it for a network call.
     */
    @Inject
    Api fgApi;

    @BindView(R.id.rl_titel_layout)
    RelativeLayout rl_titel_layout;  //标题布局
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_dongbi)
    TextView tv_dongbi;
    @BindView(R.id.tv_tixian)
    TextView tv_tixian;
    @BindView(R.id.tv_baoshi_num)
    TextView tv_baoshi_num;
    @BindView(R.id.tv_dongbi_num)
    TextView tv_dongbi_num;
    @BindView(R.id.rl_my_baoshi)
    RelativeLayout rl_my_baoshi;
    @BindView(R.id.rl_exchange)
    RelativeLayout rl_exchange;
    @BindView(R.id.rl_tixian)
    RelativeLayout rl_tixian;
    @BindView(R.id.rl_shuoming)
    RelativeLayout rl_shuoming;
    @BindView(R.id.waveline)
    WaveView waveline;
    /**
     * Created on the first withdrawal tap that finds no bound account and kept afterwards, so its
     * click listener is attached only once.
     */
    private AccountBindingDialog mDialog;




    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wallet_girl;
    }


    /**
     * Casts mContext to BaseActivity, so the fragment can only be hosted by a BaseActivity
     * subclass, otherwise a ClassCastException is thrown.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {

        rl_titel_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
        //左边返回事件监听
        eventClick(iv_back).subscribe(o -> {
            close();
        });

        tv_title.setText("我的钱包");

        tv_next.setText("明细");

        eventClick(tv_next).subscribe(o -> {
            startActivity(ProfitDetailedActivity.class);
        });
        // Replaces the content of fl_content with a new BoyWalletFragment and passes the current
        // user's gender under "sex". The cast requires the host activity to be a MyWalletActivity.
        eventClick(rl_my_baoshi).subscribe(o -> {
            BoyWalletFragment boyWalletFragment = new BoyWalletFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("sex", Share.get().getUserGender());
            boyWalletFragment.setArguments(bundle);
            ((MyWalletActivity)getActivity()).replace(boyWalletFragment,R.id.fl_content,"BoyWalletFragment");

        });
        eventClick(rl_exchange).subscribe(o -> {
            startActivity(DuiHUanGemstoneActivity.class);
        });
        eventClick(rl_tixian).subscribe(o -> {

            // Asks the server for the bound account. A null or empty account shows the binding
            // dialog. Otherwise the whole response object goes to DongBiProfitActivity as the
            // serializable extra "ali_cash".
            fgApi.checkAliPayBind("check",
                    data -> {
                        //无账号
                        if (TextUtils.isEmpty(data.getAlipay_account())) {
                            if(mDialog==null){
                                mDialog = new AccountBindingDialog(mContext);
                                mDialog.setClickListener(() -> {
                                    startActivity(BindProfitAccountActivity.class);
                                });
                            }

                            mDialog.show();
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ali_cash",data);
                            startActivity(DongBiProfitActivity.class,bundle);
                        }
                    });
        });

        eventClick(rl_shuoming).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putString("link", "http://help.example/cashhelp.html");
            startActivity(WalletBannerH5Activity.class, bundle);
        });


        // The "app_water" preference, false when absent, decides whether the wave is shown and
        // animated. When it is off, the view is hidden and its animation stopped.
        if (SPUtils.getInstance().getBoolean("app_water",false)){
            waveline.setVisibility(View.VISIBLE);

            waveline.waveAnim();
        }else {
            waveline.setVisibility(View.GONE);
            waveline.stop();

        }


    }
    //动币
    private void setDongbi(String digits) {
        // Builds two lines: the amount, bold at text_size24, then the label at the default size,
        // both in the same color. For "120" the view shows 120 with 朵朵币 on the line below.
        CharSequence charSequence = new SpanUtils().appendLine(digits)
                .setForegroundColor(Color.parseColor("#914814"))
                .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_size24), true)
                .setBold()
                .append("朵朵币")
                .setForegroundColor(Color.parseColor("#914814"))
                .create();
        tv_dongbi.setText(charSequence);
    }
    //可兑换
    private void setTixian(String digits) {
        // Same two-line layout as setDongbi, with the cash label under the amount.
        CharSequence charSequence = new SpanUtils().appendLine(digits)
                .setForegroundColor(Color.parseColor("#914814"))
                .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_size24), true)
                .setBold()
                .append("可兑换现金(元)")
                .setForegroundColor(Color.parseColor("#914814"))
                .create();
        tv_tixian.setText(charSequence);
    }

    @Override
    public void onResume() {
        // Both requests are sent again on every resume, so the figures also refresh after
        // returning from the exchange or withdrawal screens.
        super.onResume();
        //我的宝石
        subscription = fgApi.walletBaoshi(baoshi -> {
            tv_baoshi_num.setText(baoshi   + "宝石");

        });
        //动币，可提现
        subscription = fgApi.walletIncomeRMB(data -> {
            // Both amounts arrive as strings and are drawn as given, with no number formatting.
            setDongbi(data.getDong());  //动币画数字
            setTixian(data.getRmb());   //可提现画数字
        });

            // Restarts the wave that onPause stopped.
            waveline.waveAnim();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the animation from running while the fragment is not in the foreground.
        waveline.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
