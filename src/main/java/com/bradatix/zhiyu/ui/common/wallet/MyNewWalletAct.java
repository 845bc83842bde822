/*
 * Shows the user's wallet. On every resume it fetches wallet detail for the stored user id, caches
 * it in walletDatailData, and fills the balance texts plus an inviter card that appears only when
 * the response has top-agent info. One click handler sends each tapped view to another screen,
 * passing bundle keys such as "user_id", "DHType", "type" or "ali_cash". Both withdrawal paths
 * first ask the API whether an Alipay account is bound, and show a shared binding dialog when the
 * returned account is empty. Commission withdrawal also reads the cached detail, so it depends on
 * a fetch having completed first.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.WalletDatailData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.AccountBindingDialog;
import com.bradatix.zhiyu.ui.common.invitingfriends.IniviteNewManAct;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.bindaccount.BindProfitAccountActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.DongBiProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.MoneyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanGemstoneActivity;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ProfitDetailedActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;

import javax.inject.Inject;

public class MyNewWalletAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_baoshi)
    TextView tv_baoshi;
    @BindView(R.id.tv_ddcoin)
    TextView tv_ddcoin;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @Inject
    Api api;
    @BindView(R.id.tv_exchange_baoshi)
    TextView tv_exchange_baoshi;
    @BindView(R.id.tv_agent_cny_coin)
    TextView tv_agent_cny_coin;
    @BindView(R.id.tv_agent_dodo_coin)
    TextView tv_agent_dodo_coin;
    @BindView(R.id.tv_next)
    TextView tv_next;


    @BindView(R.id.ll_invite)
    LinearLayout ll_invite;
    @BindView(R.id.img_invite_avatar)
    CircleImageView img_invite_avatar;
    @BindView(R.id.tv_invite_nick)
    TextView tv_invite_nick;
    @BindView(R.id.tv_invite_dongdong)
    TextView tv_invite_dongdong;
    @BindView(R.id.tv_invite_pro)
    TextView tv_invite_pro;
    @BindView(R.id.tv_day_coin)
    TextView tv_day_coin;
    @BindView(R.id.tv_total_coin)
    TextView tv_total_coin;
    @BindView(R.id.tv_last_login_time)
    TextView tv_last_login_time;
    /**
     * Stays null until the first successful wallet fetch, so handlers that need it check it and
     * return early. Each response replaces it.
     */
    private WalletDatailData walletDatailData;

    /**
     * Set from the cached commission amount each time commission withdrawal is tried, and read
     * only in that check.
     */
    private int account;
    /**
     * Created the first time an unbound account is detected, then reused by both withdrawal paths,
     * so its click listener is attached only once.
     */
    private AccountBindingDialog mDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_my_wallet;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The details link is not in the @OnClick list. Its click comes through the eventClick
        // subscription below instead.
        tv_title.setText("我的钱包");
        tv_next.setText("明细");

        eventClick(tv_next)
                .subscribe(aVoid -> {
                    startActivity(ProfitDetailedActivity.class);//收益明细
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means the balances shown update after returning from any screen
        // this one opens.
        getWalletDetail();
    }

    @OnClick({R.id.img_invite_avatar,R.id.tv_recharge, R.id.iv_back, R.id.tv_duihuan, R.id.ll_content, R.id.tv_cash_dh, R.id.tv_zhiyub_dh, R.id.tv_tixian,
            R.id.tv_tixian_rule, R.id.tv_cash_tixian, R.id.tv_duobi_cash, R.id.tv_more_man})
    public void OnViewClick(View view) {
        // Views that share the "DHType" exchange screen differ only in the int they pass:
        // tv_duihuan sends 1, tv_zhiyub_dh sends 2 and tv_cash_dh sends 3. The local bundle
        // declared in the tv_cash_dh case is reused in the later cases.
        switch (view.getId()) {
            case R.id.img_invite_avatar://邀请人信息
                // The inviter's user id comes from the cached detail, so a tap before the fetch,
                // or with no top-agent info, does nothing. The id is sent as a String by appending
                // "".
                if (walletDatailData == null || walletDatailData.getTopAgentInfo() == null) return;
                Bundle b1 = new Bundle();
                b1.putString("user_id",walletDatailData.getTopAgentInfo().getUser_id()+"");
                startActivity(ShowMainActivity2.class,b1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_content://明细查询
                // Uses the same guard as the avatar tap, because the earnings screen also needs
                // the top agent's user id.
                if (walletDatailData == null || walletDatailData.getTopAgentInfo() == null) return;
                Bundle b = new Bundle();
                b.putString("user_id",walletDatailData.getTopAgentInfo().getUser_id()+"");
                startActivity(EarningsDetailsAct.class,b);
                break;
            case R.id.tv_cash_dh:
                Bundle bundle = new Bundle();
                bundle.putInt("DHType", 3);
                startActivity(DuiHUanGemstoneActivity.class, bundle);
                break;
            case R.id.tv_tixian://提现
                getToCash(1);
                break;
            case R.id.tv_duobi_cash:
                getToCash(2);
                break;
            case R.id.tv_zhiyub_dh://兑换知遇币
                bundle = new Bundle();
                bundle.putInt("DHType", 2);
                startActivity(DuiHUanGemstoneActivity.class, bundle);
                break;
            case R.id.tv_duihuan:
                bundle = new Bundle();
                bundle.putInt("DHType", 1);
                startActivity(DuiHUanGemstoneActivity.class, bundle);
                break;
            case R.id.tv_cash_tixian://佣金提现
                getPartnerWithDraw();
                break;
            case R.id.tv_recharge://余额充值
                startActivity(RechargeActivity.class);
                break;
            case R.id.tv_tixian_rule://提现规则
                bundle = new Bundle();
                bundle.putString("link", "http://wallet.example/cashhelp.html");
                startActivity(WalletBannerH5Activity.class,bundle);
                break;

            case R.id.tv_more_man://邀请更多新人
                startActivity(IniviteNewManAct.class);
                break;
        }
    }

    /**
     * i is passed on to DongBiProfitActivity under "type": tv_tixian passes 1 and tv_duobi_cash
     * passes 2. The check response itself is stored in the bundle with putSerializable, so its
     * type must be Serializable.
     */
    private void getToCash(int i) {

        // Assigning subscription replaces any earlier one held in that field, so only the latest
        // request is kept there.
        subscription = api.checkAliPayBind("check", res -> {
            // An empty or null Alipay account means nothing is bound. The dialog then offers the
            // bind screen and the method returns before any withdrawal screen opens.
            if (TextUtils.isEmpty(res.getAlipay_account())) {
                if (mDialog == null) {
                    mDialog = new AccountBindingDialog(mContext);
                    mDialog.setClickListener(() -> {
                        startActivity(BindProfitAccountActivity.class);
                    });
                }
                mDialog.show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("ali_cash", res);
            bundle.putInt("type", i);
            startActivity(DongBiProfitActivity.class, bundle);
        });

    }

    /**
     * The uid comes from Share, so the request uses whichever user is stored at the moment of the
     * call.
     */
    private void getWalletDetail() {
        String userUid = Share.get().getUserUid();
        subscription = api.getWalletDatail(userUid, new HttpOnNextListener2<WalletDatailData>() {
            @Override
            public void onNext(WalletDatailData walletDatailData) {
                MyNewWalletAct.this.walletDatailData = walletDatailData;

                // Each line joins a label, the value, and for money a unit. For example, getRmb()
                // returning 12 shows "可提现：12元".
                tv_agent_cny_coin.setText("佣金：" + walletDatailData.getAgent_cny_coin() + "元");
                tv_agent_dodo_coin.setText("知遇币：" + walletDatailData.getAgent_dodo_coin());
                tv_baoshi.setText("宝石余额：" + walletDatailData.getBaoshi());
                tv_ddcoin.setText("知遇币收入：" + walletDatailData.getDdcoin());
                tv_exchange_baoshi.setText("可兑换宝石：" + walletDatailData.getExchange_baoshi());
                tv_rmb.setText("可提现：" + walletDatailData.getRmb() + "元");

                // Visibility is set in both branches, so a later response with no top-agent info
                // hides a card that an earlier response showed.
                if (walletDatailData.getTopAgentInfo() != null) {
                    ll_invite.setVisibility(View.VISIBLE);
                    tv_total_coin.setText(walletDatailData.getTopAgentInfo().getTotal_coin() + "元");
                    tv_day_coin.setText(walletDatailData.getTopAgentInfo().getDay_coin() + "元");
                    tv_invite_pro.setText(walletDatailData.getTopAgentInfo().getProfession());
                    tv_invite_dongdong.setText("知遇号:" + walletDatailData.getTopAgentInfo().getDodo_id());
                    tv_invite_nick.setText(walletDatailData.getTopAgentInfo().getNickname());
                    tv_last_login_time.setText(walletDatailData.getTopAgentInfo().getLast_login_time());
                    GlideUtils.setUrlImage(mContext, walletDatailData.getTopAgentInfo().getAvatar(), img_invite_avatar);
                } else {
                    ll_invite.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Commission withdrawal is gated on the cached agent_cny_coin. A missing cache shows the same
     * toast as a low balance.
     */
    private void getPartnerWithDraw() {
        if (walletDatailData == null) {
            ToastSimple.show2("不足50元，不能提现");
            return;
        }
        account = walletDatailData.getAgent_cny_coin();
        // The minimum is 50: 49 is rejected with the toast, while 50 goes on to the Alipay check.
        if (account < 50) {
            ToastSimple.show2("不足50元，不能提现");
            return;
        }

        // This follows the same bind check as getToCash, but opens MoneyProfitActivity and puts no
        // "type" in the bundle.
        subscription = api.checkAliPayBind("check", res -> {
            if (TextUtils.isEmpty(res.getAlipay_account())) {
                if (mDialog == null) {
                    mDialog = new AccountBindingDialog(mContext);
                    mDialog.setClickListener(() -> {
                        startActivity(BindProfitAccountActivity.class);
                    });
                }
                mDialog.show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("ali_cash", res);
            startActivity(MoneyProfitActivity.class, bundle);
        });

    }


}
