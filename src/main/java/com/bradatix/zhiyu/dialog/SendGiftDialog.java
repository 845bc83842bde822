/*
 * A bottom-anchored sheet for choosing and sending a gift. Gift categories and the gem balance
 * load asynchronously from the injected Api. Up to three category tabs switch the contents of a
 * single shared list adapter. The send button checks the selected gift's coin cost against the
 * cached balance. If there is enough, it refreshes the balance, closes the sheet and hands the
 * gift to the registered listener; if not, it shows a recharge prompt.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.V2GiftBean;
import com.zenviren.network.response.entity.V2GiftEntity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.V2GiftListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.widget.BottomLineTab;

import java.util.List;

import javax.inject.Inject;

/**
 * 送礼弹窗
 */
public class SendGiftDialog extends BaseDialog {
    @BindView(R.id.tab_one)
    BottomLineTab tab_one;
    @BindView(R.id.tab_two)
    BottomLineTab tab_two;
    @BindView(R.id.tab_three)
    BottomLineTab tab_three;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.rec_gift_list)
    RecyclerView rec_gift_list;
    @BindView(R.id.tv_baoshi_num)
    TextView tv_baoshi_num;
    @BindView(R.id.tv_chongzhi)
    TextView tv_chongzhi;
    @BindView(R.id.tv_giving)
    TextView tv_giving;

    /**
     * One gift category per tab, filled from the first three entries of the server list. A tab
     * whose category never arrived stays null, and changeTab then ignores clicks on it.
     */
    private V2GiftBean giftTypeOne;
    private V2GiftBean giftTypeTwo;
    private V2GiftBean giftTypeThree;

    /**
     * The tab currently highlighted, so changeTab knows which one to unselect.
     */
    private BottomLineTab lastTab;

    /**
     * Created only once the first category arrives. It is null until then, which the send handler
     * checks for.
     */
    private V2GiftListAdapter mAdapter;

    private SendGiftListener sendGiftListener;

    /**
     * Last gem balance reported by walletBaoshi. It stays 0 until the first reply, so any gift
     * costing more than 0 is refused before that.
     */
    private int myBaoshiBalance;
    private ProfitTipDialog tipDialog;//余额不足弹窗

    @Inject
    Api dgApi;

    /**
     * initSet adjusts the window before initDialog runs the setup shared with the other dialogs.
     */
    public SendGiftDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSet();
        initDialog();
    }

    /**
     * Assumes the dialog was built with a BaseActivity context; any other Context fails this cast.
     */
    @Override
    protected void injectDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_send_gift;
    }

    @Override
    protected void initViewsAndEvents() {

        // Gifts scroll sideways in a single row.
        rec_gift_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((DefaultItemAnimator) rec_gift_list.getItemAnimator()).setSupportsChangeAnimations(false);

        // Only indexes 0 to 2 are handled, so categories after the third are ignored. Category 0
        // also sets the tip and builds the adapter, making its gifts the initial list.
        subscription = dgApi.v2GiftList(data -> {
            if (data != null) {
                List<V2GiftBean> list = data.getList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            giftTypeOne = list.get(0);
                            tab_one.setTextConten(giftTypeOne.getGift_type_name());
                            tv_tip.setText(giftTypeOne.getGift_tip());
                            mAdapter = new V2GiftListAdapter(mContext, giftTypeOne.getGift_list(), R.layout.item_v2_gift_list);
                            rec_gift_list.setAdapter(mAdapter);
                        } else if (i == 1) {
                            giftTypeTwo = list.get(1);
                            tab_two.setTextConten(giftTypeTwo.getGift_type_name());
                        } else if (i == 2) {
                            giftTypeThree = list.get(2);
                            tab_three.setTextConten(giftTypeThree.getGift_type_name());
                        }
                    }
                }
            }
        });

        // The label joins the number with the unit, so a balance of 120 shows as "120宝石".
        subscription = dgApi.walletBaoshi(balance -> {
            myBaoshiBalance = balance;
            tv_baoshi_num.setText(balance + "宝石");
        });

        // The first tab starts selected to match the adapter that category 0 fills.
        tab_one.selectButton();
        lastTab = tab_one;
        tab_one.setOnClickListener(view -> changeTab(tab_one, giftTypeOne));
        tab_two.setOnClickListener(view -> changeTab(tab_two, giftTypeTwo));
        tab_three.setOnClickListener(view -> changeTab(tab_three, giftTypeThree));


        //充值
        eventClick(tv_chongzhi).subscribe((e) -> {
            startActivity(RechargeActivity.class);
        });
        eventClick(tv_giving).subscribe((e) -> {

            // Covers both a category list that has not loaded (no adapter) and no gift tapped yet.
            if (mAdapter == null || mAdapter.getSelectGift() == null) {
                showMessage2("您还未选择要送的礼物哟~~");
            } else {

                // The check uses strict greater-than, so a gift costing 50 with a balance of 30
                // opens the prompt, while a cost of exactly 30 goes through.
                if (mAdapter.getSelectGift().getCoin() > myBaoshiBalance) {

                    //弹窗提示
                    if (tipDialog == null) {
                        // Built lazily on the first shortfall and reused afterwards, so its texts
                        // and listener are set only once.
                        tipDialog = new ProfitTipDialog(mContext);
                        tipDialog.setTitle("余额不足\n\n当前余额不足，充值才可以继续\n传达心意，是否去充值?");
                        tipDialog.setLeftOkText("取消", mContext.getResources().getColor(R.color.FF027BFF));
                        tipDialog.setcancel("充值");
                        tipDialog.setClickListener(() -> {
                            startActivity(MyNewWalletAct.class);
                        });
                    }
                    tipDialog.show();

                } else {

                    // Re-reads the balance so the cached value and label catch up after the gift
                    // is sent.
                    subscription = dgApi.walletBaoshi(balance-> {
                        myBaoshiBalance = balance;
                        tv_baoshi_num.setText(balance + "宝石");
                    });

                    // The sheet closes before the listener runs, so the listener sees it already
                    // dismissed.
                    dismiss();

                    if (sendGiftListener != null) {
                        sendGiftListener.sendGift(mAdapter.getSelectGift());
                    }
                }

            }

        });

    }

    /**
     * Does nothing when the same tab is tapped again or its category is missing. Otherwise it
     * moves the highlight, updates the tip and swaps the shared adapter's data instead of creating
     * a new adapter.
     */
    private void changeTab(BottomLineTab nowTab, V2GiftBean bean) {
        if (lastTab != nowTab && bean != null) {
            tv_tip.setText(bean.getGift_tip());
            lastTab.unSelectButton();
            nowTab.selectButton();
            lastTab = nowTab;
            if (mAdapter != null) {
                mAdapter.replaceAll(bean.getGift_list());
            }
        }
    }

    /**
     * Turns the dialog into a full-width bottom sheet: it clears the decor padding so the width
     * really reaches the screen edges, wraps the height to the content and applies the slide
     * animation style.
     */
    public void initSet() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog的宽度为当前手机屏幕的宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        //设置属性
        window.setAttributes(params);
        //设置进入退出动画
        window.setWindowAnimations(R.style.dialogWindowAnim2);
    }


    /**
     * 描述：设置送礼物监听.
     *
     */
    public void setSendGiftListener(SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    /**
     * Receives the gift chosen in the send handler after the balance check has passed.
     */
    public interface SendGiftListener {
        void sendGift(V2GiftEntity gift);
    }

}
