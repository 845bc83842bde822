/*
 * Runs the membership center screen. It loads membership tiers, rule text and the user's current
 * level from the Api, and lets the user pick a tier and a payment method in a dialog. It then
 * places an order and passes the returned payload to the WeChat or Alipay SDK. Tapping a tier, or
 * a cell in the dialog's grid, writes the shared subject_id and price fields, and payUserMember
 * sends them. Success arrives either from the Alipay result on the main thread or from the
 * wxPayCallBack event, and both paths end in payResult.
 */
package com.bradatix.zhiyu.ui.common.member;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.PayData;
import com.zenviren.network.response.data.UserMemberData;
import com.zenviren.network.response.entity.WechatEntity;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.ToastSimple;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.NewMemberAdapter;
import com.bradatix.zhiyu.adapter.PriceMemberAdapter;
import com.bradatix.zhiyu.adapter.RulesAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.ui.common.wallet.recharge.PayResult;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.IsInstallWeChatOrAliPay;
import com.bradatix.zhiyu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@BindEventBus
public class NewmemberActivity extends BaseActivity {

    /**
     * Filled by injectDagger through activityComponent; getUserMember and payUserMember both call
     * through it, so it must be set before initViewsAndEvents runs.
     */
    @Inject
    Api api;

    /**
     * Shared by the page's tier list and the dialog's price grid; both index taps by position into
     * this one list, and the grid flips each element's select flag.
     */
    private List<UserMemberData.ChargeBean> list = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NewMemberAdapter mAdapter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_kaitong_tips)
    TextView tv_kaitong_tips;
    @BindView(R.id.tv_close_time)
    TextView tv_close_time;
    @BindView(R.id.rules_list)
    RecyclerView rules_list;
    /**
     * Level of the tier chosen last, sent as the subject of the order; it stays 0 until a tier is
     * tapped.
     */
    private int subject_id;
    /**
     * Cost string of the chosen tier, shown on the dialog's pay button and sent unchanged with the
     * order.
     */
    private String price;
    /**
     * Either "alipay" or "wechat", set by the dialog's radio buttons and reset to "alipay" each
     * time the dialog opens.
     */
    private String payWay = "alipay";
    /**
     * Created here with a fixed id, then replaced in payUserMember by an instance built for the
     * appid that the order returns.
     */
    private IWXAPI wxApi;
    /**
     * User's current member level from the server; above 0 the dialog heading reads renew and the
     * expiry time is shown, otherwise the expiry line is hidden.
     */
    private int level;
    /**
     * Caller marker from the "from" extra; it stays null when the intent carries no extras, which
     * payResult treats like any other non-matching value.
     */
    private String from;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_member_center;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString("from");
        }
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // The back button only closes the screen; a payment already handed to an SDK is not
        // cancelled by this.
        eventClick(iv_back).subscribe(object -> close());

        tv_title.setText("会员中心");
        tv_next.setText("合伙人特权");
        // The partner-privilege label gets its text and colour but stays hidden.
        tv_next.setVisibility(View.GONE);
        tv_next.setTextColor(Color.parseColor("#9B9B9B"));

        mAdapter = new NewMemberAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // A tier's open button records that tier's level and cost before building the dialog, so
        // the pay button text and the grid's preselected cell match the tapped tier.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.kaitong_btn: {
                    subject_id = list.get(position).getLevel();
                    price = list.get(position).getCost();
                    showKaiTong(list.get(position).getLevel());
                }
                break;
            }
        });
        // Until this request answers, list is empty, so both the page list and any dialog grid
        // have no rows.
        getUserMember();
    }

    /**
     * Builds a fresh dialog on every call; the level parameter only preselects a grid cell, while
     * the field this.level (the user's own level) picks the heading.
     */
    private void showKaiTong(int level) {
        Dialog bottomDialog = new Dialog(mContext, R.style.MyDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_kaitong_layout, null);
        RelativeLayout cancel_btn = contentView.findViewById(R.id.cancel_btn);
        TextView kaitong_btn = contentView.findViewById(R.id.kaitong_btn);
        RadioButton rb_alipay = contentView.findViewById(R.id.rb_alipay);
        RadioButton rb_weixinpay = contentView.findViewById(R.id.rb_weixinpay);
        TextView tv_tip = contentView.findViewById(R.id.tv_tip);

        if (this.level > 0) {
            tv_tip.setText("续费会员");
        } else {
            tv_tip.setText("开通会员");
        }
        // Resetting here keeps a WeChat choice from an earlier dialog from leaking into this one.
        payWay = "alipay";

        rb_alipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Logger.e("支付方式 =rb_alipay= " + isChecked);
            if (isChecked) {
                payWay = "alipay";
            }
            Logger.e("支付方式 =payWay= " + payWay);
        });
        rb_weixinpay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Logger.e("支付方式 =rb_weixinpay= " + isChecked);
            if (isChecked) {
                payWay = "wechat";
            }
            Logger.e("支付方式 =payWay= " + payWay);
        });

        kaitong_btn.setText("支付" + price + "元");
        // Dismisses first, then places the order only if the client for the chosen method is
        // installed; otherwise it shows a toast and sends nothing.
        kaitong_btn.setOnClickListener(v -> {
            bottomDialog.dismiss();
            Logger.e("支付方式 =payWay= " + payWay);
            if (payWay.equals("wechat") && !IsInstallWeChatOrAliPay.isWeixinAvilible(mContext)) {
                ToastSimple.show2("没有安装微信客户端");
            } else if (payWay.equals("alipay") && !IsInstallWeChatOrAliPay.checkAliPayInstalled(mContext)) {
                ToastSimple.show2("没有安装支付宝客户端");
            } else {
                payUserMember();
            }
        });

        cancel_btn.setOnClickListener(v -> bottomDialog.dismiss());
        // This local list is the grid view and shadows the field, which is why the data list is
        // reached as this.list below.
        RecyclerView list = contentView.findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        PriceMemberAdapter adapter = new PriceMemberAdapter(this.list);
        // A cell tap copies that tier's level and cost into the shared fields, sets select true
        // only on the tapped element and false on every other, and refreshes the pay text; for
        // example, tapping position 1 of three marks index 1 and clears 0 and 2.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.item_layout: {
                    UserMemberData.ChargeBean chargeBean = this.list.get(position);
                    adapter.setPosition(chargeBean.getLevel());
                    subject_id = this.list.get(position).getLevel();
                    price = this.list.get(position).getCost();
                    for (int i = 0; i < this.list.size(); i++) {
                        UserMemberData.ChargeBean mChargeBean = this.list.get(i);
                        if (position == i) {
                            mChargeBean.setSelect(true);
                            kaitong_btn.setText("支付" + price + "元");
                        } else {
                            mChargeBean.setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        });
        // Preselects the grid cell for the tier whose button opened the dialog.
        adapter.setPosition(level);
        list.setAdapter(adapter);

        bottomDialog.setContentView(contentView);
        // The params come from setContentView; widening them to MATCH_PARENT makes the dialog span
        // the screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();

    }


    /**
     * 会员专区
     */
    private void getUserMember() {
        // Fetches the member page data; a null response changes nothing, and a response without a
        // user leaves level as it was.
        subscription = api.getusermember(new HttpOnNextListener2<UserMemberData>() {
            @Override
            public void onNext(UserMemberData data) {
                if (data != null) {

                    List<String> mrule = data.getRule();
                    // The rules list is only wired up when there is at least one rule line.
                    if (mrule != null && !mrule.isEmpty()) {
                        RulesAdapter rulesAdapter = new RulesAdapter(mrule);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rules_list.setLayoutManager(layoutManager);
                        rules_list.setAdapter(rulesAdapter);
                    }
                    UserMemberData.UserBean user = data.getUser();
                    if (user != null) {
                        level = user.getLevel();
                        mAdapter.setMember(level);
                        if (level > 0) {
                            tv_close_time.setVisibility(View.VISIBLE);
                            // The expiry line is the server's close time followed by the "expires"
                            // suffix.
                            tv_close_time.setText(user.getClose_time() + "到期");
                            tv_kaitong_tips.setVisibility(View.VISIBLE);
                        } else {
                            tv_close_time.setVisibility(View.GONE);
                        }
                    }
                    // Clears and refills the same list object that mAdapter and the grid adapters
                    // were built with, then redraws the page list.
                    list.clear();
                    list.addAll(data.getCharge());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 支付-购买会员费用
     */
    private void payUserMember() {
        // Places the order with whatever subject_id, price and payWay the dialog left in the
        // fields.
        subscription = api.payUserMember(subject_id, price, payWay, new HttpOnNextListener2<PayData>() {
            @Override
            public void onNext(PayData data) {
                // The branch follows the payload that the order returns.
                if (data.getWechat_info() != null) {
                    // Builds the PayReq off the main thread and logs only whether sendReq was
                    // accepted; the payment outcome is handled later in wxPayCallBack, not here.
                    Observable.create(subscriber -> {
                        WechatEntity wechatEntity = data.getWechat_info();
                        wxApi = WXAPIFactory.createWXAPI(mContext, wechatEntity.getAppid());
                        PayReq req = new PayReq();
                        Logger.e("appid:" + wechatEntity.getAppid() + "   getPartnerid:" + wechatEntity.getPartnerid() + "   getPrepayid:" + wechatEntity.getPrepayid()
                                + "   package:" + wechatEntity.getPackage_value() + "   getNoncestr:" + wechatEntity.getNoncestr() + "   getTimestamp:" + wechatEntity.getTimestamp() + "   getSign:" + wechatEntity.getSign());
                        req.appId = wechatEntity.getAppid();
                        req.partnerId = wechatEntity.getPartnerid();
                        req.prepayId = wechatEntity.getPrepayid();
                        req.packageValue = wechatEntity.getPackage_value();
                        req.nonceStr = wechatEntity.getNoncestr();
                        req.timeStamp = wechatEntity.getTimestamp();
                        req.sign = wechatEntity.getSign();
                        boolean isSuccess = wxApi.sendReq(req);
                        subscriber.onNext(isSuccess);
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onTerminateDetach()
                            .subscribe(o -> {
                                Logger.d("isSuccess: " + String.valueOf(o));
                            });
                } else if (!TextUtils.isEmpty(data.getAlipay_info())) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
                    // result map is delivered back on the main thread.
                    Observable.create(subscriber -> {
                        PayTask task = new PayTask(NewmemberActivity.this);
                        Logger.e(data.getAlipay_info());
                        Map<String, String> result = task.payV2(data.getAlipay_info(), true);
                        subscriber.onNext(result);
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onTerminateDetach()
                            .subscribe(o -> {
                                @SuppressWarnings("unchecked")
                                PayResult payResult = new PayResult((Map<String, String>) o);
                                String resultInfo = payResult.getResult();
                                // Falls back to the memo when the result text is empty; the value
                                // is only logged, on success.
                                String resultStatus = TextUtils.isEmpty(resultInfo) ? payResult.getMemo() : resultInfo;
                                String resultOut = payResult.getResultStatus();
                                Logger.e(payResult.toString());
                                // resultOut 为9000则代表支付成功
                                if (TextUtils.equals(resultOut, "9000")) {
                                    Logger.d(resultStatus);
                                    payResult();
                                } else if (TextUtils.equals(resultOut, "8000")) {
                                    showMessage("支付结果确认中", 3.0D);
                                } else if (TextUtils.equals(resultOut, "6001")) {
                                    // 该笔订单已经取消。
                                    showMessage("支付取消", 3.0D);
                                } else {
                                    // 其它值判断为支付失败
                                    showMessage("支付失败", 3.0D);
                                }
                            });

                }
            }
        });

    }

    /**
     * 支付成功提示
     */
    private void payResult() {
        // Shows a success dialog that cannot be cancelled or closed by touching outside, so its
        // click listener always decides what happens next.
        ProfitTipDialog profitTipDialog = new ProfitTipDialog(mContext);
        profitTipDialog.setClickListener(() -> {
            // When opened from InvitationCodeAct, success closes that screen and opens the main
            // screen; otherwise the member data is reloaded to show the new level and expiry.
            if (!TextUtils.isEmpty(from) && from.equals("InvitationCodeAct")) {
                AppManager.get().finishActivity(InvitationCodeAct.class);
                startActivity(MainNewV180Activity.class);
            } else {
                getUserMember();
            }
        });
        profitTipDialog.setTitle("支付成功");
        profitTipDialog.setCancelable(false);
        profitTipDialog.setCanceledOnTouchOutside(false);
        profitTipDialog.show();
    }

    @Subscribe
    public void wxPayCallBack(Event.wxPayCallBack money) {
        // The WeChat result screen is closed on every callback, but only errCode 0 leads to the
        // success dialog; any other code ends silently.
        AppManager.get().finishActivity(WXPayEntryActivity.class);
        if (money.errCode == 0) {
            payResult();
        }
    }

}
