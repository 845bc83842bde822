/*
 * Lets the user pick people from the list RedPackageShowAct stored in BaseApp and sends each of
 * them a gift, one after another. Tapping ll_gift_a fetches gift info, shows a loading dialog and
 * sends message 100. Each 100 picks a gift and sends it to the first selected person not yet
 * served, and a successful send marks that person and sends 100 again. When no one is left, a
 * success dialog shows if any send worked, and three seconds later a GiftBillRefresh event is
 * posted and the screen finishes. A failed send stops the chain and closes the loading dialog.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.network.response.bean.HomeGiftInfoBean2;
import com.zenviren.network.response.data.RedPackageData;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.AccostPersonAdapter;
import com.bradatix.zhiyu.base.BaseApp;
import com.bradatix.zhiyu.base.BaseNoActivity;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.LoadingDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.util.WeakHandler;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class SendAccostedGiftAct extends BaseNoActivity {

    /**
     * Copied from BaseApp at start; select and send on each entry hold the picking and sending
     * state, and indexes here are the positions passed to sendGift.
     */
    private List<RedPackageData.ChatUpListBean> mData = new ArrayList<>();

    private AccostPersonAdapter mAdapter;
    @Inject
    Api acApi;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_accost_gift;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }


    private GiftAnimDialog animDialog;
    private ProfitTipDialog tipDialog;
    private LoadingDialog mLoadingDialog;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_gift_a)
    RelativeLayout ll_gift_a;

    /**
     * Set by the smallGiftDialogInfo reply; while it is null, message 100 sends a gift with id
     * "32" and none of the other fields copied.
     */
    private HomeGiftInfoBean2 mGiftInfo;

    @Override
    protected void initViewsAndEvents() {

        mLoadingDialog = new LoadingDialog(mContext,"搭讪中...");
        //  获取数据
        List<RedPackageData.ChatUpListBean> list = BaseApp.getInstance().getList();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }

        mAdapter = new AccostPersonAdapter(mData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        //   切换选择
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any select other than 0 becomes 0, so taps toggle between 0 and 1, and the whole
                // grid is redrawn.
                int select = mData.get(position).getSelect();
                if (select == 0) {
                    mData.get(position).setSelect(1);
                } else {
                    mData.get(position).setSelect(0);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        eventClick(iv_close).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                close();
            }
        });

        //   点击送
        eventClick(ll_gift_a).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A null reply does nothing: no dialog and no message. A fresh loading dialog
                // replaces the one made at start.
                subscription = acApi.smallGiftDialogInfo("0", data -> {
                    if(data != null){
                        mGiftInfo = data;
                        if (mHandler != null) {
                            mLoadingDialog = new LoadingDialog(mContext,"搭讪中...");
                            mLoadingDialog.show();
                            mHandler.sendEmptyMessage(100);
                        }
                    }
                });
            }
        });
    }

    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                // The gift is chosen anew for every message, so each person may get a different
                // one.
                HomeGiftInfoBean.MeetWayGiftBean.ListBean bean = new HomeGiftInfoBean.MeetWayGiftBean.ListBean();
                bean.setId("32");

                if (mGiftInfo != null) {
                    List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> giftInfo = mGiftInfo.getList();
                    // Math.random() * 10 lies in [0, 10), the cast gives 0 to 9, and % 2 gives 0
                    // or 1; for example 0.57 gives 5.7, then 5, then 1, so giftId is 33. If that
                    // id is not in the list, bean keeps id "32" without the fields copied below.
                    int i = (int) (Math.random() * 10) % 2;
                    int[] gift_id = {32, 33};
                    int giftId = gift_id[i];
                    if (giftInfo != null && !giftInfo.isEmpty()) {

                        int size = giftInfo.size();
                        Logger.e("随机礼物 ==giftId==" + giftId);

                        for (int j = 0; j < size; j++) {
                            if (TextUtils.equals(giftInfo.get(j).getId(), "" + giftId)) {
                                bean.setId("" + giftId);
                                bean.setBig_icon(giftInfo.get(j).getBig_icon());
                                bean.setCoin(giftInfo.get(j).getCoin());
                                bean.setName(giftInfo.get(j).getName());
                                break;
                            }
                        }
                    }



                }

                Logger.e("搭讪人数 ====");

                boolean isOk = false;

                // Only the first selected, unsent person is served per message, and the next 100
                // comes from sendGift's success. For example, with people 0 and 2 selected, the
                // first 100 sends to 0, its success sends to 2, and the third 100 finds no one.
                for (int i = 0, size = mData.size(); i < size; i++) {
                    int select = mData.get(i).getSelect();
                    //   送礼
                    int send = mData.get(i).getSend();

                    if (select == 1 && send == 0) {
                        //    送礼
                        isOk = true;
                        String nickname = mData.get(i).getNickname();
                        String easemob_account = mData.get(i).getEasemob_account();
                        String avatar = mData.get(i).getAvatar();
                        String userId = "" + mData.get(i).getId();
                        sendGift(bean, i, userId, easemob_account, nickname, avatar);
                        break;
                    }

                }


                // Reached once everyone selected has been sent a gift, or when no one was
                // selected; with SendCount 0 only the loading dialog closes and the screen stays.
                if (!isOk) {
                    if (SendCount > 0) {
                        //  弹框
                        if (animDialog == null) {
                            animDialog = new GiftAnimDialog(mContext);
                        }
                        animDialog.setContent(bean.getBig_icon(),"搭讪成功~~");
                        animDialog.show();

                        //  三秒后消失 并且关闭页面
                        mHandler.postDelayed(() -> {
                            animDialog.dismiss();
                            animDialog = null;

                            //  通知刷新数据
                            EventBus.getDefault().post(new Event.GiftBillRefresh());
                            finish();
                        }, 3000);
                    }


                    mLoadingDialog.close();
                }
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The BaseApp people list is cleared here, after pending messages are dropped, so it does
        // not outlive this screen.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            BaseApp.getInstance().clear();
        }
    }

    /**
     * Counts successful sends; the success dialog appears only when it is above zero.
     */
    private int SendCount = 0;
    /**
     * On success, position is marked as sent so the next scan skips it, and a Hyphenate text
     * message goes to easemob_account carrying the gift and both users' names and avatars as
     * attributes. Then 100 is posted to serve the next person.
     */
    private void sendGift(HomeGiftInfoBean.MeetWayGiftBean.ListBean bean, int position, String userId, String easemob_account, String nickname, String avatar) {
        subscription = acApi.giftChatSend(userId, bean.getId(), new HttpOnNextListener2<ReviewData>() {
            @Override
            public void onNext(ReviewData reviewData) {
                mData.get(position).setSend(1);

                EMMessage txtSendMessage = EMMessage.createTxtSendMessage("[搭讪礼物]", easemob_account);
                txtSendMessage.setAttribute("gift_msg"  , true);
                txtSendMessage.setAttribute("big_icon"  , bean.getBig_icon());
                txtSendMessage.setAttribute("GIFT_NAME" , bean.getName());
                txtSendMessage.setAttribute("GIFT_VALUE", bean.getCoin() + "");
                txtSendMessage.setAttribute("userName"  , Share.get().getUserNickname());
                txtSendMessage.setAttribute("userAvatar", Share.get().getUserAvatar());
                txtSendMessage.setAttribute("friendsName", nickname);
                txtSendMessage.setAttribute("friendsAvatar", avatar);
                // ShieldingRemind is always set: to the stored tip when getBackNexusEasemob is
                // non-zero, and to an empty string otherwise.
                if (Share.get().getBackNexusEasemob() !=0){
                    txtSendMessage.setAttribute("ShieldingRemind", Share.get().getBackNexusTip());
                }else {
                    txtSendMessage.setAttribute("ShieldingRemind","");
                }
                EMClient.getInstance().chatManager().sendMessage(txtSendMessage);

                if (mHandler != null) {
                    mHandler.sendEmptyMessage(100);
                }
                SendCount ++;
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                // Result 200002 opens the recharge prompt. No 100 is posted on failure, so the
                // chain stops here and the loading dialog closes.
                if (baseResponse.getResult() == 200002) {
                    showRemain();
                }
                closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network error also stops the chain, so the loading dialog closes too.
                closeLoading();
            }
        });
    }

    /**
     * Nulling after close makes repeat calls do nothing.
     */
    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
            mLoadingDialog = null;
        }
    }


    /**
     * Builds the balance prompt once and reuses it; its click listener opens RechargeActivity, its
     * cancel listener does nothing, and it is not shown again while already showing.
     */
    private void showRemain() {

        if (tipDialog == null) {
            tipDialog = new ProfitTipDialog(mContext);
            tipDialog.setTitle("您的宝石余额不够哦~");
            tipDialog.setLeftOkText("取消",getResources().getColor(R.color.FF027BFF));
            tipDialog.setcancel("充值");
            tipDialog.setClickListener(() -> startActivity(RechargeActivity.class));
            tipDialog.setCancleListener(() -> {
            });
        }

        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }
}
