/*
 * Shows a partner screen with a header (avatar, earnings, invite code), a list of agent tiers that
 * can be bought, and share tiles for an invite link. On start it sends three requests through the
 * injected Api, for the tier list, the agent info and the share payload. Their callbacks fill the
 * list, the header and the share data, and all three assign the same subscription field. Tapping a
 * tier's buy button stores that tier's subject_id, price and description. The pay dialog then
 * shows them, and payUserMember sends them with payWay. Payment then runs through the WeChat or
 * Alipay SDK, whichever payload the order returns, and success on either path ends in payResult,
 * whose OK button reloads the tier list.
 */
package com.bradatix.zhiyu.ui.common.member;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.AgentInfoData;
import com.zenviren.network.response.data.AgentItemData;
import com.zenviren.network.response.data.AliPayData;
import com.zenviren.network.response.data.InvitFdData;
import com.zenviren.network.response.data.PayData;
import com.zenviren.network.response.entity.WechatEntity;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.CircleImageView;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.AgentItemAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.AccountBindingDialog;
import com.bradatix.zhiyu.dialog.InvitingQRcodeDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.ui.common.invitingfriends.IniviteNewManAct;
import com.bradatix.zhiyu.ui.common.invitingfriends.InivitePosterShareAct;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.common.wallet.bindaccount.BindProfitAccountActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.MoneyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.PayResult;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.IsInstallWeChatOrAliPay;
import com.bradatix.zhiyu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@BindEventBus
public class PartnerInfoActivity extends BaseActivity {
    /**
     * Filled by injectDagger through the activity component; every network call on this screen
     * goes through this instance.
     */
    @Inject
    Api api;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Share payload from getShareInfo; stays null until that request returns a non-null body, and
     * shareinfo does nothing while it is null.
     */
    private InvitFdData invitFd;
    private ShareUMListener shareUtils;
    private ImageView inivite_btn;
    private View view_header, view_footer;
    private AgentItemAdapter mAdpter;
    private CircleImageView avatar;
    private TextView name;
    /**
     * Total agent coin from getAgentInfo, shown in yuan and compared against 50 by
     * getPartnerWithDraw; it is 0 until the info has loaded, so a withdrawal tapped earlier is
     * refused.
     */
    private int account;
    private TextView tv_today, tv_total, tv_account, tv_vip_name, tv_getaccount, img_copy_btn;
    private TextView tv_my_inivite_code;
    /**
     * Backing list handed to mAdpter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same reference.
     */
    private List<AgentItemData.AgentListBean> list = new ArrayList();
    /**
     * subject_id, price and mVipDes are set together when a tier's buy button is tapped and read
     * by showKaiTong and payUserMember, so they always describe the tier tapped last.
     */
    private int subject_id;
    private String price;
    private String mVipDes;
    /**
     * Agent level taken from the tier list response when its flag is 1; a value above 0 switches
     * the pay dialog's tip to the renewal wording.
     */
    private int level;
    private LinearLayout ll_to_invite, ll_money, ll_share_qq, ll_share_wechat;
    private LinearLayout ll_share_pyq, ll_share_mdm, ll_share_qqf;
    /**
     * Built on the first QR share and reused afterwards; its image is set only when it is created.
     */
    private InvitingQRcodeDialog invitingQRcodeDialog;
    /**
     * Decoded from the payload's f2f Base64 string; null before the payload arrives or when
     * decoding fails.
     */
    private Bitmap bitmap;
    private IWXAPI wxApi;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_partner_info;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    /**
     * Order matters: the header must be inflated before addHeaderView, and mAdpter must exist
     * before getUserMember's callback calls setAgent_level and notifyDataSetChanged on it.
     */
    @Override
    protected void initViewsAndEvents() {
        shareUtils = new ShareUMListener();
        tv_title.setText("代理");
        // The default title is replaced only when the intent carries extras; if those extras lack
        // a title key, getString gives null and the title shows empty.
        if (getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString("title");
            tv_title.setText(title);
        }
        eventClick(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                close();
            }
        });

        initHeader();
        initFooter();
        mAdpter = new AgentItemAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mAdpter.addHeaderView(view_header);
        recyclerView.setAdapter(mAdpter);
        // rl_show flips the row's show flag, with 1 becoming 0 and any other value becoming 1,
        // then redraws. tv_yunys_btn records the row's tier and opens the pay dialog.
        mAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.rl_show:
                        if (list.get(i).getShow() == 1) {
                            list.get(i).setShow(0);
                        } else {
                            list.get(i).setShow(1);
                        }
                        baseQuickAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_yunys_btn:
                        mVipDes = list.get(i).getDesc();
                        subject_id = list.get(i).getSubject_id();
                        // The numeric price becomes text by concatenation; that same text is shown
                        // on the pay button and sent to the server.
                        price = list.get(i).getPrice() + "";
                        showKaiTong();
                        break;
                }
            }
        });
        // The three requests are independent and their callbacks may arrive in any order; each one
        // only touches its own views and fields.
        getUserMember();
        getPartnerInfo();
        getShareInfo();
    }

    private void getShareInfo() {
        HttpOnNextListener<InvitFdData> action1 = new HttpOnNextListener<InvitFdData>() {
            @Override
            public void onNext(InvitFdData invitFdData) {
                // A null body leaves both invitFd and bitmap as they were, so sharing stays
                // disabled.
                if (invitFdData != null) {
                    invitFd = invitFdData;
                    bitmap = stringtoBitmap(invitFd.getF2f());
                }
            }
        };
        subscription = api.shareInfo(action1);
    }

    private void initHeader() {
        // Inflated without a parent, so it gets its layout params only when the adapter adds it as
        // a header.
        view_header = View.inflate(mContext, R.layout.view_agent_header, null);
        avatar = (CircleImageView) view_header.findViewById(R.id.avatar);
        name = (TextView) view_header.findViewById(R.id.tv_nick);
        tv_today = (TextView) view_header.findViewById(R.id.tv_today);
        tv_total = (TextView) view_header.findViewById(R.id.tv_total);
        tv_account = (TextView) view_header.findViewById(R.id.tv_account);
        tv_getaccount = (TextView) view_header.findViewById(R.id.tv_getaccount);
        tv_vip_name = (TextView) view_header.findViewById(R.id.tv_vip_name);
        tv_my_inivite_code = (TextView) view_header.findViewById(R.id.tv_my_inivite_code);
        img_copy_btn = (TextView) view_header.findViewById(R.id.img_copy_btn);
        ll_to_invite = (LinearLayout) view_header.findViewById(R.id.ll_to_invite);
        ll_money = (LinearLayout) view_header.findViewById(R.id.ll_money);
        // The label is built from the invite code once, at inflation; the copy button reads the
        // same Share value again, so the copied text is the bare code without the label prefix.
        tv_my_inivite_code.setText("邀请码:" + Share.get().getUserDongdong());

        ll_to_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(IniviteNewManAct.class);
            }
        });
        tv_getaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPartnerWithDraw();
            }
        });
        img_copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the legacy text clipboard; both the copy and the toast happen only when the
                // service is found.
                ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                if (clip != null) {
                    clip.setText(Share.get().getUserDongdong()); // 复制
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_LONG).show();
                }

            }
        });

        ll_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyNewWalletAct.class);
            }
        });
    }


    /**
     * These views are looked up in the activity's own layout, not in the header, so they must
     * exist in activity_partner_info. Each share tile passes a type to shareinfo: mdm 0 (QR
     * dialog), wechat 1, pyq 2, qqf 4 (QQ) and qq 5 (QZONE).
     */
    private void initFooter() {
        inivite_btn = (ImageView) findViewById(R.id.img_invite_btn);
        ll_share_qq = (LinearLayout) findViewById(R.id.ll_share_qq);
        ll_share_qqf = (LinearLayout) findViewById(R.id.ll_share_qqf);
        ll_share_pyq = (LinearLayout) findViewById(R.id.ll_share_pyq);
        ll_share_wechat = (LinearLayout) findViewById(R.id.ll_share_wechat);
        ll_share_mdm = (LinearLayout) findViewById(R.id.ll_share_mdm);

        eventClick(inivite_btn).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(InivitePosterShareAct.class);
            }
        });

        eventClick(ll_share_mdm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                shareinfo(0);
            }
        });

        eventClick(ll_share_wechat).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                shareinfo(1);
            }
        });

        eventClick(ll_share_pyq).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                shareinfo(2);
            }
        });
        eventClick(ll_share_qqf).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                shareinfo(4);
            }
        });
        eventClick(ll_share_qq).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                shareinfo(5);
            }
        });

    }

    /**
     * Either alipay or wechat; sent unchanged to payUserAgent and used to check that the matching
     * app is installed.
     */
    private String payWay = "alipay";

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a fresh centred dialog on each call from the tier fields stored by the last buy tap,
     * plus level; the pay button hands control to payUserMember.
     */
    private void showKaiTong() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.MyDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_daili_center_layout, null);
        RelativeLayout cancel_btn = contentView.findViewById(R.id.cancel_btn);
        TextView kaitong_btn = contentView.findViewById(R.id.kaitong_btn);
        final RadioButton rb_alipay = contentView.findViewById(R.id.rb_alipay);
        final RadioButton rb_weixinpay = contentView.findViewById(R.id.rb_weixinpay);
        final TextView tv_price = contentView.findViewById(R.id.tv_price);
        final TextView tv_vip = contentView.findViewById(R.id.tv_vip);
        final ImageView img_vip = contentView.findViewById(R.id.img_vip);
        // Only ids 20, 21 and 22 set the title, description and badge; any other id leaves those
        // three views as inflated.
        switch (subject_id) {
            case 20:
                tv_vip.setText("室长");
                tv_price.setText(mVipDes);
                img_vip.setImageResource(R.drawable.partener_shezhang_2);
                break;
            case 21:
                tv_vip.setText("社长");
                tv_price.setText(mVipDes);
                img_vip.setImageResource(R.drawable.partner_shezhang);
                break;
            case 22:
                tv_vip.setText("运营商");
                tv_price.setText(mVipDes);
                img_vip.setImageResource(R.drawable.partner_hg_icon);
                break;
        }

        // With a price of 99 the button reads 支付99元.
        kaitong_btn.setText("支付" + price + "元");

        TextView tv_tip = contentView.findViewById(R.id.tv_tip);
        if (level > 0) tv_tip.setText("续费会员");
        else tv_tip.setText("开通会员");

        // Reset before the listeners are attached, so a choice made in an earlier dialog does not
        // carry over into this one.
        payWay = "alipay";
        // Each listener sets payWay only when its button becomes checked and ignores unchecking,
        // so the button checked last decides the method.
        rb_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Logger.e("支付方式 =rb_alipay= " + b);
                if (b) {
                    payWay = "alipay";
                }
                Logger.e("支付方式 =payWay= " + payWay);
            }
        });
        rb_weixinpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Logger.e("支付方式 =rb_weixinpay= " + b);
                if (b) {
                    payWay = "wechat";
                }
                Logger.e("支付方式 =payWay= " + payWay);
            }
        });

        kaitong_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the install check, so a missing app ends the flow
                // with only a toast and the user must open the dialog again.
                bottomDialog.dismiss();
                Logger.e("支付方式 =payWay= " + payWay);
                if (payWay.equals("wechat") && !IsInstallWeChatOrAliPay.isWeixinAvilible(mContext)) {
                    ToastSimple.show2("没有安装微信客户端");
                    return;
                }
                if (payWay.equals("alipay") && !IsInstallWeChatOrAliPay.checkAliPayInstalled(mContext)) {
                    ToastSimple.show2("没有安装支付宝客户端");
                    return;
                }
                payUserMember();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // The params are read after setContentView, which gave the inflated view its params; the
        // width is a fixed dimension and the height wraps the content.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.y604);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    private void getPartnerInfo() {
        String uid = Share.get().getUserUid();
        // The callback uses data without a null check, so it relies on HttpOnNextListener2
        // delivering a body.
        subscription = api.getAgentInfo(uid, new HttpOnNextListener2<AgentInfoData>() {
            @Override
            public void onNext(AgentInfoData data) {
                GlideUtils.setUrlImage(mContext, data.getAvatar(), avatar);
                name.setText(data.getNickname());
                account = data.getTotal_agent_coin();
                // first_num fills tv_total and second_num fills tv_today, each with a 人 suffix.
                tv_total.setText(data.getFirst_num() + "人");
                tv_today.setText(data.getSecond_num() + "人");
                tv_account.setText(account + "元");
                tv_vip_name.setText(data.getAgent_level_name());
                Drawable drawable = null;
                // The VIP badge goes to the right of the nickname only when vip is above 0, sized
                // by its intrinsic width and minimum height; otherwise the compound drawables are
                // left unchanged.
                if (data.getVip() > 0) {
                    drawable = mContext.getResources().getDrawable(R.drawable.mine_vip);
                }
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    name.setCompoundDrawables(null,null, drawable, null);
                }
            }

        });
    }

    /**
     * Also called from payResult after a successful payment. A null or empty agent list leaves the
     * current rows untouched, but level is still updated when the flag is 1. The adapter is given
     * the level only when the rows are replaced.
     */
    private void getUserMember() {
        subscription = api.getAgentItem(new HttpOnNextListener2<AgentItemData>() {
            @Override
            public void onNext(AgentItemData data) {
                if (data.getFlag() == 1) {
                    level = data.getAgent_level();
                }
                if (data.getAgent_list() != null && data.getAgent_list().size() > 0) {
                    list.clear();
                    list.addAll(data.getAgent_list());
                    if (data.getFlag() == 1) {
                        level = data.getAgent_level();
                        mAdpter.setAgent_level(data.getAgent_level());
                    }
                    mAdpter.notifyDataSetChanged();
                }
            }
        });
    }

    private void payUserMember() {
        // Sends the subject_id and price saved by the last item click. The branch below follows
        // the payload that the order returns.
        subscription = api.payUserAgent(subject_id, price, payWay, new HttpOnNextListener2<PayData>() {
            @Override
            public void onNext(PayData payData) {
                // The WeChat payload is used whenever it is present; Alipay is tried only
                // otherwise, and a response with neither does nothing.
                if (payData.getWechat_info() != null) {
                    // Builds the PayReq from the signed fields the server returned and sends it to
                    // the WeChat app on a new thread. The boolean from sendReq only tells whether
                    // the request was sent; the payment outcome arrives later through
                    // wxPayCallBack.
                    Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
                        WechatEntity wechat_info = payData.getWechat_info();
                        wxApi = WXAPIFactory.createWXAPI(mContext, wechat_info.getAppid());
                        PayReq payReq = new PayReq();
                        Logger.e("appid:" + wechat_info.getAppid() + "   getPartnerid:" + wechat_info.getPartnerid() + "   getPrepayid:" + wechat_info.getPrepayid() + "   package:" + wechat_info.getPackage_value() + "   getNoncestr:" + wechat_info.getNoncestr() + "   getTimestamp:" + wechat_info.getTimestamp() + "   getSign:" + wechat_info.getSign());
                        payReq.appId = wechat_info.getAppid();
                        payReq.partnerId = wechat_info.getPartnerid();
                        payReq.prepayId = wechat_info.getPrepayid();
                        payReq.packageValue = wechat_info.getPackage_value();
                        payReq.nonceStr = wechat_info.getNoncestr();
                        payReq.timeStamp = wechat_info.getTimestamp();
                        payReq.sign = wechat_info.getSign();
                        subscriber.onNext(wxApi.sendReq(payReq));  //调用微信支付
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onTerminateDetach()
                            .subscribe(isSuccess -> Logger.d("isSuccess: " + String.valueOf(isSuccess)));
                } else if (!TextUtils.isEmpty(payData.getAlipay_info())) {
                    // payV2 blocks until the Alipay flow finishes, so it runs on a new thread, and
                    // its result map is delivered on the main thread, where dialogs and messages
                    // can be shown.
                    Observable.create((Observable.OnSubscribe<Map<String, String>>) subscriber -> {
                        PayTask alipay = new PayTask(PartnerInfoActivity.this);
                        Logger.e(payData.getAlipay_info());
                        Map<String, String> result = alipay.payV2(payData.getAlipay_info(), true);
                        subscriber.onNext(result);  //调用支付
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onTerminateDetach()
                            .subscribe(map -> {
                                PayResult payResult = new PayResult((Map<String, String>) map);
                                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                                String resultInfo = payResult.getResult();
                                // When the result text is empty the memo takes its place; either
                                // way resultInfo is only logged, and only on success.
                                if (TextUtils.isEmpty(resultInfo)) {
                                    resultInfo = payResult.getMemo();
                                }

                                String resultStatus = payResult.getResultStatus();
                                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                                Logger.e(payResult.toString());
                                // Only 9000 leads to payResult; 8000, 6001 and every other code
                                // each end with a message and leave the tier list as it is.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    Logger.d(resultInfo);

                                    payResult();
                                } else {
                                    // 判断resultStatus 为非“9000”则代表可能支付失败
                                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                                    if (TextUtils.equals(resultStatus, "8000")) {
                                        showMessage("支付结果确认中", 3.0);
                                    } else {
                                        // 其他值就可以判断为支付失败，包含用户主动取消支付，或者系统返回的错误
                                        if (TextUtils.equals(resultStatus, "6001")) {
                                            showMessage("支付取消", 3.0);
                                        } else {
                                            showMessage("支付失败", 3.0);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Shared success step for both payment paths. The dialog cannot be cancelled, so the user must
     * press OK, which reloads the tier list so the adapter picks up the level the server now
     * returns.
     */
    private void payResult() {
        ProfitTipDialog profitDialog = new ProfitTipDialog(mContext);
        profitDialog.setClickListener(new ProfitTipDialog.ClickListener() {
            @Override
            public void clickOk() {
                getUserMember();
            }
        });
        profitDialog.setTitle("支付成功");
        profitDialog.setCancelable(false);
        profitDialog.setCanceledOnTouchOutside(false);
        profitDialog.show();
    }

    /**
     * Receives the WeChat pay result from the event bus. It first closes the WeChat pay entry
     * activity, then shows the success dialog only for errCode 0; any other code ends silently.
     */
    @Subscribe
    public void wxPayCallBack(Event.wxPayCallBack back) {
        AppManager.get().finishActivity(WXPayEntryActivity.class);
        if (back.errCode == 0) {
            payResult();
        }
    }

    private void getPartnerWithDraw() {
        // An account of 49 stops here with a toast and no request; 50 or more goes on to the
        // server check.
        if (account < 50) {
            ToastSimple.show2("不足50元，不能提现");
            return;
        }
        HttpOnNextListener<AliPayData> action1 = (ali_cash) -> {
            // An empty Alipay account opens the binding dialog, whose confirm opens the bind
            // screen; otherwise the whole response is passed as ali_cash to the withdrawal screen.
            if (TextUtils.isEmpty(ali_cash.getAlipay_account())) {
                AccountBindingDialog accountBindingDialog = new AccountBindingDialog(mContext);
                accountBindingDialog.setClickListener(() -> startActivity(BindProfitAccountActivity.class));
                accountBindingDialog.show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ali_cash", ali_cash);
                startActivity(MoneyProfitActivity.class, bundle);
            }
        };
        subscription = api.checkAliPayBind("check", action1);
    }

    /**
     * Reuses the two-button layout with cancel hidden, so the confirm button, which only
     * dismisses, is the single action shown.
     */
    private void showWithDrawDialog() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.MyDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wechat_no_layout, null);
        TextView cancel_btn = contentView.findViewById(R.id.cancel_btn);
        TextView sure_btn = contentView.findViewById(R.id.sure_btn);
        TextView title_name = contentView.findViewById(R.id.title_name);
        TextView content = contentView.findViewById(R.id.content);
        title_name.setText("您的提现申请已收到");
        content.setText("我们将在24小时内联系您 并给予提现收取");
        cancel_btn.setVisibility(View.GONE);
        sure_btn.setText("我知道啦");

        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();

            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.y608);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    /**
     * One instance serves every ShareAction on this screen; only a successful share records the
     * p-invite/v-share stat through the shared Api.
     */
    public class ShareUMListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastSimple.show2("分享成功");
            statBehavior(api, "p-invite", "v-share", "click", null);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failures show the throwable's own message as the toast text.
            ToastSimple.show2(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastSimple.show2("分享取消");
        }
    }

    /**
     * Does nothing until the share payload has loaded. The web card is built on every call, even
     * for type 0, which shows only the QR bitmap; a type with no case does nothing after building
     * it.
     */
    private void shareinfo(int type) {
        if (invitFd != null) {
            UMWeb web = new UMWeb(invitFd.getShare_link());
            web.setTitle(invitFd.getShare_title());//标题
            web.setThumb(new UMImage(mContext, invitFd.getShare_thumb()));  //缩略图
            web.setDescription(invitFd.getShare_desc());//描述


            switch (type) {
                case 0:
                    // The bitmap is attached only on first creation; if it was still null then,
                    // later shares reuse the dialog without it.
                    if (invitingQRcodeDialog == null) {
                        invitingQRcodeDialog = new InvitingQRcodeDialog(mContext);
                        invitingQRcodeDialog.setQRImg(bitmap);
                    }
                    invitingQRcodeDialog.show();
                    break;
                case 1:
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                case 2:
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                // Only this platform also attaches text: the description and the title joined by
                // one space.
                case 3:
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withText(invitFd.getShare_desc() + " " + invitFd.getShare_title())
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                case 4:
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                case 5:
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
            }
        }
    }

    /**
     * Returns null when decodeByteArray cannot read the bytes as an image; any exception during
     * decoding, such as invalid Base64 input, is printed and swallowed, and null is returned too.
     */
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
