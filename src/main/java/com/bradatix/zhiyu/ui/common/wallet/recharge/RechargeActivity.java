/*
 * Screen for buying gemstone balance. On setup it shows the current balance from walletBaoshi,
 * asks the presenter for the price options, and wires up the payment-method radio group and the
 * confirm button. Confirm sends the chosen option and payWay to the presenter, and the order
 * payload comes back through getOrderInfoCallBack, which starts a WeChat or an Alipay payment on a
 * new thread. Success comes from Alipay status 9000 or from a WeChat event with errCode 0, and
 * either one leads to payResult, which reloads the balance and shows a dialog that closes the
 * screen.
 */
package com.bradatix.zhiyu.ui.common.wallet.recharge;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.zenviren.network.base.AppHolder;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.data.PayData;
import com.zenviren.network.response.data.PayInfoData;
import com.zenviren.network.response.entity.WechatEntity;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.RechargeAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.SpaceItemDecoration2;
import com.bradatix.zhiyu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The presenter delivers price options to payinfoListCallBack and order payloads to
 * getOrderInfoCallBack; wxPayCallBack receives WeChat results as events.
 */
@BindEventBus
public class RechargeActivity extends BaseActivity implements RechargeContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_gemstone_num)
    TextView tv_gemstone_num;
    @BindView(R.id.rec_momey_item)
    RecyclerView rec_momey_item;
    @BindView(R.id.rg_payway)
    RadioGroup rg_payway;
    @BindView(R.id.rtv_confrim)
    TextView rtv_confrim;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @Inject
    RechargePresenter presenter;
    @Inject
    Api api;
    /**
     * The selected price option. It stays null until the list arrives, and confirm does nothing
     * while it is null. It starts as the first entry and then follows each adapter click.
     */
    private PayInfoData payInfo;
    /**
     * Must be "wechat" or "alipay". It is sent with the order request; getOrderInfoCallBack
     * follows the payload that the order returns.
     */
    private String payWay = "alipay";
    /**
     * Set up here, then replaced before each WeChat payment with an instance built from the appid
     * in the order payload.
     */
    private IWXAPI wxApi;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Attaching right after injection lets presenter replies reach this screen; onDestroy
        // detaches it.
        presenter.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        setStatusBar(R.color.title_background);
        this.eventClick(iv_back).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                close();
            }
        });
        tv_title.setText("充值");

        // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
        // one-argument form; the font tag colours the agreement title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            tv_agreement.setText(Html.fromHtml("点击立即充值，即表示已阅读并同意<font color='#f8cc35'>《用户协议》</font>", Html.FROM_HTML_MODE_LEGACY));
        else
            tv_agreement.setText(Html.fromHtml("点击立即充值，即表示已阅读并同意<font color='#f8cc35'>《用户协议》</font>"));

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        SpaceItemDecoration2 decoration =new SpaceItemDecoration2(getResources().getDimensionPixelSize(R.dimen.x20));
        rec_momey_item.addItemDecoration(decoration);
        // Price options are laid out three per row.
        rec_momey_item.setLayoutManager(new GridLayoutManager(AppHolder.app(), 3));

        // Shows the balance returned in gemstones, passing a colour and text size to StringUtil
        // for the number.
        subscription = api.walletBaoshi(new HttpOnNextListener<Integer>() {
            @Override
            public void onNext(Integer integer) {
                tv_gemstone_num.setText(StringUtil.setNumberTextColor("账户余额："+integer+"宝石",mContext, R.color.color_30D9C4,mContext.getResources().getDimensionPixelSize(R.dimen.text_size56)));
            }
        });

        // Its reply arrives in payinfoListCallBack.
        subscription = presenter.getPayinfoList();

        // Any other checked id leaves payWay as it was, so the default alipay stays until WeChat
        // is picked.
        rg_payway.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_weixinpay)
                payWay = "wechat";
            else if (i == R.id.rb_alipay)
                payWay = "alipay";
        });

        eventClick(rtv_confrim).subscribe(o -> {
            if (payInfo == null)
                return;
            // The subject id is turned into a string by concatenation; the price and payWay are
            // sent unchanged.
            subscription = presenter.getOrderInfo(payInfo.getSubject_id() + "", payInfo.getPrice(), payWay);
        });
        // Opens the user agreement page in a web screen, passing its address under the key link.
        eventClick(tv_agreement).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putString("link", "http://api.example/user_protocol.html");
            startActivity(WalletBannerH5Activity.class, bundle);
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void getOrderInfoCallBack(PayData payData) {
        // A WeChat payload wins. The Alipay branch runs only when wechat_info is null and
        // alipay_info is non-empty; with neither present, nothing happens.
        if (payData.getWechat_info() != null) {
            // sendReq runs on a new thread, and its boolean result is only logged on the main
            // thread. The real payment outcome arrives later as a wxPayCallBack event.
            // onTerminateDetach drops the references held by the chain once it ends.
            Observable.create(subscriber -> {
                WechatEntity wechatEntity = payData.getWechat_info();
                wxApi = WXAPIFactory.createWXAPI(this, wechatEntity.getAppid());
                PayReq request = new PayReq();
                Logger.e("appid:" + wechatEntity.getAppid()
                        + "   getPartnerid:" + wechatEntity.getPartnerid()
                        + "   getPrepayid:" + wechatEntity.getPrepayid()
                        + "   package:" + wechatEntity.getPackage_value()
                        + "   getNoncestr:" + wechatEntity.getNoncestr()
                        + "   getTimestamp:" + wechatEntity.getTimestamp()
                        + "   getSign:" + wechatEntity.getSign());
                // Every PayReq field is copied unchanged from the server's WechatEntity, including
                // the signature.
                request.appId = wechatEntity.getAppid();
                request.partnerId = wechatEntity.getPartnerid();
                request.prepayId = wechatEntity.getPrepayid();
                request.packageValue = wechatEntity.getPackage_value();
                request.nonceStr = wechatEntity.getNoncestr();
                request.timeStamp = wechatEntity.getTimestamp();
                request.sign = wechatEntity.getSign();
                subscriber.onNext(wxApi.sendReq(request));
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .onTerminateDetach()
                    .subscribe(o -> {
                        boolean isSuccess = (boolean) o;
                        Logger.d("isSuccess: " + String.valueOf(isSuccess));
                    });
        } else if (!TextUtils.isEmpty(payData.getAlipay_info())) {
            Observable.create(subscriber -> {
                // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs on a new
                // thread; the true argument asks it to show its loading indicator.
                PayTask payTask = new PayTask(RechargeActivity.this);
                Logger.e(payData.getAlipay_info());
                Map<String, String> alipayResult = payTask.payV2(payData.getAlipay_info(), true);
                subscriber.onNext(alipayResult);
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).onTerminateDetach().subscribe(map -> {
                // The message shown falls back to the memo when the result text is empty.
                PayResult payResult = new PayResult((Map<String, String>) map);

                String resultInfo = payResult.getResult();
                if (TextUtils.isEmpty(resultInfo)) {
                    resultInfo = payResult.getMemo();
                }
                String resultStatus = payResult.getResultStatus();
                Logger.e(payResult.toString());
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Logger.d(resultInfo);
                    payResult();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // Status 8000 shows a result-being-confirmed message, 6001 a cancelled message
                    // and any other status a failure message, each with duration argument 3.0.
                    showMessage("支付结果确认中", 3.0);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    showMessage("支付取消", 3.0);
                } else {
                    showMessage("支付失败", 3.0);
                }
            });
        }
    }

    @Override
    public void payinfoListCallBack(List<PayInfoData> infoData) {
        // A null or empty list leaves payInfo null, so confirm stays inert.
        if (infoData == null || infoData.size() <= 0)
            return;
        payInfo = infoData.get(0);
        RechargeAdapter adapter = new RechargeAdapter(mContext, infoData, R.layout.item_rec_money);
        rec_momey_item.setAdapter(adapter);
        // Each tap on a price option replaces payInfo, so confirm sends the option tapped last.
        adapter.setPayInfoClick(payInfo -> this.payInfo = payInfo);
    }

    /**
     * Shared last step for both payment methods. It reloads the balance, then shows a dialog that
     * back and outside touches cannot dismiss, so the user leaves only through its click listener,
     * which closes this screen.
     */
    private void payResult() {
        subscription = api.walletBaoshi(new HttpOnNextListener<Integer>() {
            @Override
            public void onNext(Integer integer) {
                tv_gemstone_num.setText(StringUtil.setNumberTextColor("账户余额："+integer+"宝石",mContext, R.color.F8B630,mContext.getResources().getDimensionPixelSize(R.dimen.text_size56)));
            }
        });

        ProfitTipDialog profitTipDialog = new ProfitTipDialog(mContext);
        profitTipDialog.setClickListener(() -> close());
        profitTipDialog.setTitle("充值成功");
        profitTipDialog.setCancelable(false);
        profitTipDialog.setCanceledOnTouchOutside(false);
        profitTipDialog.show();
    }

    @Subscribe
    public void wxPayCallBack(Event.wxPayCallBack payCallBack) {
        // The WeChat result screen is finished whatever errCode is. Only errCode 0 counts as
        // success; other codes show nothing here.
        AppManager.get().finishActivity(WXPayEntryActivity.class);
        if (payCallBack.errCode == 0)
            payResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view so later replies are no longer sent to this screen.
        presenter.detachView();
    }
}
