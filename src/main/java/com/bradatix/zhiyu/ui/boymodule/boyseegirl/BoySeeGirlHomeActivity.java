/*
 * Builds a profile page for the account named by the "girlmall_id" extra, stacking five fragments
 * under a collapsing app bar, two of them swapped by a tab indicator. It also wires the header
 * buttons for sharing, reporting, blocking, sending gifts, choosing a meeting and applying to
 * chat. The mall id is known from the start and goes into every fragment and most requests, while
 * the other user's id (girl_id) arrives later through a MallUserId bus event, so block, report,
 * like and meeting actions depend on that event having fired. The name of oneData doubles as the
 * block state: status checks and block or unblock responses rename it, and setBlack picks its
 * branch from that name. initViewsAndEvents must run first because it creates the app bar listener
 * that onResume attaches and the oneData entry the menu shows; when the menu-guide flag is 1 it
 * also queues a three-step guide that can send a starter gift and disable the back key.
 */
package com.bradatix.zhiyu.ui.boymodule.boyseegirl;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.data.BackCheckData;
import com.zenviren.network.response.data.MallShare;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DeviceUtils;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.RoundTextView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseEvent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.DongTimeDialog;
import com.bradatix.zhiyu.dialog.DoubleBtnTipDialog;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.HomeSmallGiftDialog;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.LuLuAnimDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.dialog.ReportDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipEditInfoDialog;
import com.bradatix.zhiyu.dialog.TipImgTxtDialog;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.listener.AppBarStateChangeListener;
import com.bradatix.zhiyu.listener.MOnTransitionTextListener;
import com.bradatix.zhiyu.ui.blockfragment.FeedInfoFragment;
import com.bradatix.zhiyu.ui.blockfragment.GiftBillFragment;
import com.bradatix.zhiyu.ui.blockfragment.HomeInfoFragment;
import com.bradatix.zhiyu.ui.blockfragment.MyRankFragment;
import com.bradatix.zhiyu.ui.blockfragment.TrendsFragment;
import com.bradatix.zhiyu.ui.boymodule.main.BoyGuideBoxActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.SpanUtils;
import com.bradatix.zhiyu.widget.UPMarqueeView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.OnViewInflateListener;

import rx.Observer;

/**
 * Its Subscribe methods receive MallUserId, NexusEvent and HomeStatus events on the main thread.
 */
@BindEventBus
public class BoySeeGirlHomeActivity extends BaseActivity {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.ll_selct)
    LinearLayout ll_selct;
    @BindView(R.id.my_upview)
    UPMarqueeView my_upview;
    @BindView(R.id.my_scv_info)
    NestedScrollView my_scv_info;
    @BindView(R.id.vp_indicator)
    FixedIndicatorView vp_indicator;
    /**
     * Injected in injectDagger; every server request below goes through it, with results delivered
     * to the lambdas or listeners passed in.
     */
    @Inject
    Api acApi;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Share payload from the girlmallShare response; it stays null until that response arrives,
     * and share taps pass whatever it holds at that moment.
     */
    private MallShare mallShare;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.rll_tochat)
    LinearLayout rll_tochat;
    private GiftBillFragment giftBillFragment;
    private TrendsFragment trendsFragment;
    /**
     * Account id of this page, read from the "girlmall_id" extra and passed to every fragment and
     * to most requests.
     */
    private String mall_id = "";
    /**
     * Other user's id; empty until the first MallUserId event, after which events carrying a
     * different id are ignored.
     */
    private String girl_id = "";
    /**
     * Tab titles; the click handler maps index 0 to trendsFragment and any other index to
     * giftBillFragment, so this order must match.
     */
    private String[] tabNames = {"动态","礼物榜"};
    /**
     * Built on the first menu tap and reused for the life of the activity.
     */
    private ListItemDialog firstDialog;
    /**
     * Block or unblock menu entry with code 3. Its name is both the visible label and the block
     * state setBlack reads: exactly "拉黑" means block on tap, any other name means unblock.
     */
    private DialogListData oneData;
    private ReportDialog reportDialog;
    private DoubleBtnTipDialog chatApplyDialog;
    private TipDialog applyTipDialog;
    private TipImgTxtDialog giftDialog;
    private DongTimeDialog dongOverDialog;
    private ProfitTipDialog profitTipDialog;
    private TipTitleOneDialog titleOneDialog;
    private GiftAnimDialog animDialog;
    /**
     * Filled from each giftSend response and read by the delayed runnable three seconds later, so
     * the runnable sees whatever the latest response stored.
     */
    private String sendMsg;
    private String giftContent;
    private String giftTitle;
    /**
     * Only guideSengGift assigns this, setting it to false; from then on onKeyDown swallows the
     * back key.
     */
    private boolean canBack = true;
    private int show_tip;
    /**
     * Insufficient-balance prompt for gift sends, separate from profitTipDialog, which thanks the
     * user after a report.
     */
    private ProfitTipDialog tipDialog;
    /**
     * Runs the delayed gift-animation step; onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_jiasong)
    LinearLayout ll_jiasong;
    @BindView(R.id.tv_select_she)
    TextView tv_select_she;
    @BindView(R.id.tv_jiasong)
    TextView tv_jiasong;


    @Override
    protected int getContentViewId() {
        setNoStatus();
        return R.layout.activity_boy_see_girl_home2;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    /**
     * Sets up layout offsets, fragments, two initial requests and every click handler; the
     * handlers read girl_id and mallShare when tapped, not when set up.
     */
    @Override
    protected void initViewsAndEvents() {
        // The toolbar gets a y30 bottom margin and the scroll view a matching negative top margin,
        // so the scroll content is pulled up by the same amount and overlaps the toolbar's bottom
        // edge.
        CollapsingToolbarLayout.LayoutParams llm = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        llm.bottomMargin = getResources().getDimensionPixelSize(R.dimen.y30);
        toolbar.setLayoutParams(llm);
        CoordinatorLayout.LayoutParams llm1 = (CoordinatorLayout.LayoutParams) my_scv_info.getLayoutParams();
        llm1.topMargin = getResources().getDimensionPixelSize(R.dimen.y30) * -1;
        my_scv_info.setLayoutParams(llm1);
        // If the extra is missing, getString returns null and replaces the empty default.
        mall_id = getBundle().getString("girlmall_id");
        // Both tab fragments receive the same Bundle object: the mall id plus met_base set to
        // false.
        giftBillFragment = new GiftBillFragment();
        Bundle giftBundle = new Bundle();
        giftBundle.putString("mall_id", mall_id);
        giftBundle.putBoolean("met_base", false);
        giftBillFragment.setArguments(giftBundle);
        trendsFragment = new TrendsFragment();
        trendsFragment.setArguments(giftBundle);

        // Indicator underline: y6 thick, x40 wide, in the same dark colour the transition listener
        // gives the selected tab text.
        ColorBar colorBar = new ColorBar(mContext, Color.parseColor("#323653"), getResources().getDimensionPixelSize(R.dimen.y6));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.x40));
        vp_indicator.setScrollBar(colorBar);
        vp_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#323653"), Color.parseColor("#888888")));
        vp_indicator.setAdapter(new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.length;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored; a new tab_top view is inflated for each position.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_top, parent, false);
                TextView textView = convertView.findViewById(R.id.tv_name);
                textView.setText(tabNames[position]);
                return convertView;
            }
        });
        // Both tab fragments are added to fl_content in one transaction and the gift list is
        // hidden, so the trends tab at index 0 is shown first; later switches only toggle
        // visibility, so neither fragment is recreated.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, giftBillFragment);
        transaction.add(R.id.fl_content, trendsFragment);
        transaction.hide(giftBillFragment);
        vp_indicator.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {

            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Each click builds a fresh transaction; position 0 shows trends and hides the
                // gift list, any other position does the reverse.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (position == 0) {
                    transaction.show(trendsFragment);
                    transaction.hide(giftBillFragment);
                } else {
                    transaction.show(giftBillFragment);
                    transaction.hide(trendsFragment);
                }
                transaction.commit();
                return false;
            }
        });
        tv_select_she.setText(Share.get().getTextSignupButton());
        tv_jiasong.setText(Share.get().getTextMoreGftButton());
        // The toolbar grows by the status-bar height and takes the same amount as top padding, so
        // its content sits below the status bar while its background extends under it.
        toolbar.getLayoutParams().height += DeviceUtils.getStatusBarHeight(mContext);
        toolbar.setPadding(0, DeviceUtils.getStatusBarHeight(mContext), 0, 0);

        // The three header fragments share one Bundle holding only the mall id and join the
        // transaction begun above, so all five fragments are committed together by the single
        // commit below.
        FeedInfoFragment feedInfoFragment = new FeedInfoFragment();
        HomeInfoFragment homeInfoFrag = new HomeInfoFragment();
        MyRankFragment myRankFragment = new MyRankFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putString("mall_id", mall_id);
        feedInfoFragment.setArguments(fragmentBundle);
        homeInfoFrag.setArguments(fragmentBundle);
        myRankFragment.setArguments(fragmentBundle);
        transaction.add(R.id.fl_user_feed, feedInfoFragment);
        transaction.add(R.id.fl_home_info, homeInfoFrag);
        transaction.add(R.id.fl_my_rank, myRankFragment);
        transaction.commit();
        //他人主页分享数据
        subscription = acApi.girlmallShare(mall_id, (mallShare) -> {
            this.mallShare = mallShare;
        });
        //滚动播报
        subscription = acApi.giftNews((data1) -> {
            // The marquee is filled only when the response and its news list are non-null and
            // non-empty; otherwise it is left untouched.
            if (data1 != null && null != data1.getNews() && data1.getNews().size() > 0) {
                setMarqueeView(my_upview, data1.getNews());
            }
        });

        eventClick(iv_back).subscribe(unused -> close());
        eventClick(iv_share).subscribe(unused -> shareMethod(mallShare));
        eventClick(iv_edit).subscribe(unused -> {
            // The list holds the report entry (code 2) and the oneData object itself, so later
            // renames of oneData reach this list without rebuilding it; oneData is assigned at the
            // end of initViewsAndEvents, before any tap can arrive.
            if (null == firstDialog) {
                List<DialogListData> mList = new ArrayList<>();
                DialogListData twoData = new DialogListData("举报", 2);
                mList.add(twoData);
                mList.add(oneData);
                firstDialog = new ListItemDialog(mContext);
                firstDialog.setListData(mList);
                firstDialog.setClickCallBack((position) -> {
                    // Cases 2 and 3 line up with the codes given to the report and block entries;
                    // case 1 shares the page.
                    switch (position) {
                        case 1:
                            shareMethod(mallShare);
                            break;
                        case 2:
                            // The report dialog and its callback are created once; each submitted
                            // status sends a report for the mall id and girl_id, then shows the
                            // thank-you dialog, itself created on first use.
                            if (null == reportDialog) {
                                reportDialog = new ReportDialog(mContext);
                                reportDialog.setClickCallBack((status) ->
                                        subscription = acApi.report(mall_id, girl_id, status,
                                                (oi) -> {
                                                    if (null == profitTipDialog) {
                                                        profitTipDialog = new ProfitTipDialog(mContext);
                                                        profitTipDialog.setTitle("谢谢\nHi空间已经收到你的举报了");
                                                    }
                                                    profitTipDialog.show();
                                                }));
                            }
                            reportDialog.setItemsShow();
                            reportDialog.show();
                            break;
                        case 3:
                            setBlack();
                            break;
                        default:
                            break;
                    }
                });
            }
            firstDialog.show();
        });
        eventClick(ll_jiasong).subscribe(unused -> {
            // Each tap fetches the gift options again; a null bean shows nothing, and a new
            // HomeSmallGiftDialog is obtained per tap.
            subscription = acApi.smallGiftDialogInfo(mall_id, (bean) -> {
                if (bean != null) {
                    HomeSmallGiftDialog dialog = HomeSmallGiftDialog.getInstance(bean);
                    dialog.show(this);
                    dialog.setCommit(new HomeSmallGiftDialog.OnCommitListener() {

                        @Override
                        public void commit(int num, HomeGiftInfoBean.MeetWayGiftBean.ListBean gift) {
                            // Sends the chosen gift's id with the count num picked in the picker,
                            // an empty string as the fourth argument.
                            subscription = acApi.giftSend(mall_id, gift.getId(), num, "", new HttpOnNextListener2<ReviewData>() {
                                @Override
                                public void onNext(ReviewData data) {
                                    sendMsg = data.getMsg();
                                    giftTitle = data.getTitle();
                                    giftContent = data.getTip();
                                    show_tip = data.getShow_tip();
                                    // The animation dialog is created only when absent and shows
                                    // the gift's large icon with the server message.
                                    if (animDialog == null) {
                                        animDialog = new GiftAnimDialog(mContext);
                                    }
                                    animDialog.setContent(gift.getBig_icon(), sendMsg);
                                    animDialog.show();
                                    // After 3000 ms the animation closes and the field is cleared
                                    // so the next send creates a new dialog. With show_tip 1 the
                                    // tip dialog appears and the gift-list refresh is posted only
                                    // when its button is pressed (btnState 0); any other value
                                    // posts the refresh at once.
                                    handler.postDelayed(() -> {
                                        animDialog.dismiss();
                                        animDialog = null;
                                        if (show_tip == 1) {
                                            giftTip(giftContent, R.drawable.bg_gift_title, giftTitle, 0);
                                        } else {
                                            EventBus.getDefault().post(new Event.GiftBillRefresh());
                                        }
                                    }, 3000);
                                    // The picker closes immediately, while the animation is still
                                    // showing.
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFail(BaseResponse baseResponse) {
                                    super.onFail(baseResponse);
                                    // Result 200002 is the only failure handled beyond the base
                                    // class: a lazily created balance prompt whose click listener
                                    // opens RechargeActivity; the cancel listener does nothing.
                                    if (baseResponse.getResult() == 200002) {
                                        if (tipDialog == null) {
                                            tipDialog = new ProfitTipDialog(mContext);
                                            tipDialog.setTitle("您的宝石余额不够哦~");
                                            tipDialog.setLeftOkText("取消", getResources().getColor(R.color.FF027BFF));
                                            tipDialog.setcancel("充值");
                                            tipDialog.setClickListener(() -> startActivity(RechargeActivity.class));
                                            tipDialog.setCancleListener(() -> {});
                                        }
                                        tipDialog.show();
                                    }
                                }
                            });
                        }
                    });
                }
            });
        });
        // girl_id is passed as it stands, so it is empty if the MallUserId event has not arrived
        // yet.
        eventClick(ll_selct).subscribe(unused -> {
            Bundle bundle = new Bundle();
            bundle.putString("girl_id", girl_id);
            bundle.putString("girlmall_id", mall_id);
            startActivity(ChooseMeetActivity.class, bundle);
        });
        eventClick(rll_tochat).subscribe(unused -> {
            statBehavior(acApi,"p-girlmall", "v-chat", "click",null);
            // The "check" request picks the flow by errcode. Example: 100027 is not 0, 100034 or
            // 100030, and not 100031 or 100033, so it lands in the two-button dialog, whose
            // confirm opens EditInfoActivity.
            subscription = acApi.v2ChatApply(mall_id, "", "check", (data) -> {
                if (data.getErrcode() == 0) {
                    // For errcode 0 a fresh DongTimeDialog shows the returned data, and confirming
                    // it repeats the request with the "dong" action.
                    DongTimeDialog confirmDialog = new DongTimeDialog(mContext);
                    confirmDialog.setData(data);
                    confirmDialog.setConfirmListener(new DongTimeDialog.ConfirmListener() {
                        @Override
                        public void confirmBack() {
                            subscription = acApi.v2ChatApply(mall_id, "", "dong", (data) -> {
                                LuLuAnimDialog luAnimDialog = new LuLuAnimDialog(mContext);
                                luAnimDialog.show();
                                // The animation dialog is dismissed when the two-step countdown
                                // completes; errors and ticks are ignored.
                                RxCountDown.countdown(2)
                                        .subscribe(new Observer<Integer>() {
                                            @Override
                                            public void onCompleted() {
                                                luAnimDialog.dismiss();
                                            }

                                            @Override
                                            public void onError(Throwable e) { }

                                            @Override
                                            public void onNext(Integer integer) { }
                                        });
                            });
                        }
                    });
                    confirmDialog.show();
                } else if (data.getErrcode() == 100034) {//咚——已有聊天用户
                    // Opens the chat screen directly with the returned chat account, avatar and
                    // nickname.
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("userId", data.getEasemob_account());
                    intent.putExtra("userAvatar", data.getAvatar());
                    intent.putExtra("userName", data.getNickname());
                    mContext.startActivity(intent);
                } else if (data.getErrcode() == 100030) {
                    // 100030 reuses one DongTimeDialog, refilled with each response.
                    if (dongOverDialog == null) {
                        dongOverDialog = new DongTimeDialog(mContext);
                    }
                    dongOverDialog.setData(data);
                    dongOverDialog.show();
                } else if (data.getErrcode() != 100031 && data.getErrcode() != 100033) {
                    if (null == chatApplyDialog)
                        chatApplyDialog = new DoubleBtnTipDialog(mContext);
                    chatApplyDialog.setContent(data.getMsg());
                    // Button labels come from the first two entries of the response's button list;
                    // if reading them throws, an error message is shown and the dialog is still
                    // displayed.
                    try {
                        chatApplyDialog.setBtnText(data.getButton().get(0), data.getButton().get(1));
                    } catch (Exception e) {
                        showMessage2("返回数据错误");
                    }
                    // The confirm listener is replaced on each response so it acts on this
                    // response's errcode: 100026 and 100029 send a like for girl_id and show a
                    // centred custom toast, 100027 and 100028 open the profile editor, anything
                    // else does nothing.
                    chatApplyDialog.setConfirmListener(() -> {
                        switch (data.getErrcode()) {
                            case 100026:
                            case 100029:
                                subscription = acApi.v2GirlmallOp(girl_id, "like", mall_id,
                                        oi -> ToastSimple.makeText(Gravity.CENTER, 3.0, LayoutInflater.from(this).inflate(R.layout.toast_view, null)).show());
                                break;
                            case 100027:
                            case 100028:
                                startActivity(EditInfoActivity.class);
                                break;
                            default:
                                break;

                        }
                    });
                    chatApplyDialog.show();
                } else {
                    // Reached only for 100031 and 100033: a single-button dialog with the server
                    // message, its label read the same guarded way.
                    if (null == applyTipDialog)
                        applyTipDialog = new TipDialog(mContext);
                    applyTipDialog.setContent(data.getMsg());
                    try {
                        applyTipDialog.setBtnText(data.getButton().get(0));
                    } catch (Exception e) {
                        showMessage2("返回数据错误");
                    }
                    applyTipDialog.show();
                }
            });
        });
        appBarListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded shows the share icon and hides the title; collapsed does the reverse
                // and swaps the back and menu icons; any other state restores the expanded icons
                // but leaves the title visibility as it was.
                if (state == State.EXPANDED) {
                    iv_back.setImageResource(R.drawable.ic_cc_back);
                    title_name.setVisibility(View.GONE);
                    iv_edit.setImageResource(R.drawable.zc_jubao);
                    iv_share.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    iv_back.setImageResource(R.drawable.ic_back);
                    title_name.setVisibility(View.VISIBLE);
                    iv_edit.setImageResource(R.drawable.ic_san_dian_fang);
                    iv_share.setVisibility(View.GONE);
                } else {
                    iv_back.setImageResource(R.drawable.ic_cc_back);
                    iv_edit.setImageResource(R.drawable.zc_jubao);
                    iv_share.setVisibility(View.VISIBLE);
                }
            }
        };
        oneData = new DialogListData("拉黑", 3);

        // The guide runs only when the stored menu-guide flag equals 1; nothing in this class
        // changes that flag.
        if (Share.get().getMenuGuide() == 1) {
            startGuide();
        }
    }

    /**
     * Created in initViewsAndEvents and attached only while the activity is resumed; the null
     * checks cover a pause or resume before it exists.
     */
    private AppBarStateChangeListener appBarListener;

    @Override
    public void onPause() {
        super.onPause();
        if (appBarListener != null) {
            appbar.removeOnOffsetChangedListener(appBarListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appBarListener != null) {
            appbar.addOnOffsetChangedListener(appBarListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending gift-animation step so it cannot run after the activity is destroyed.
        if (null != handler) handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setMallUserId(Event.MallUserId mallUserId) {
        // Another open home page posts this event too; once known, only this page's girl counts.
        if (!TextUtils.isEmpty(girl_id) && !girl_id.equals(mallUserId.user_id)) {
            return;
        }
        // Once accepted, the id loads the trends fragment's PK data and starts a blacklist status
        // check.
        girl_id = mallUserId.user_id;
        trendsFragment.getPkData(girl_id);
        subscription = acApi.userBlacklistOp(girl_id, "check",
                (data -> {
                    // Status and tip are saved to Share first. Status 1 or 3 renames the menu
                    // entry to unblock, status 2 or 3 shows a non-cancelable notice whose OK
                    // finishes the activity. Example: status 3 takes both branches; status 0 takes
                    // neither and keeps the block name.
                    Share.get().saveBackNexusEasemob(data.getStatus());
                    Share.get().saveBackNexusTip(data.getBlack_tip());
                    if (data.getStatus() == 1 || data.getStatus() == 3) {
                        oneData.setName("解除拉黑");
                    } else {
                        oneData.setName("拉黑");
                    }
                    if (data.getStatus() == 2 || data.getStatus() == 3) {
                        // Created once, so a later check returning 2 or 3 shows the same notice
                        // again.
                        if (titleOneDialog == null) {
                            titleOneDialog = new TipTitleOneDialog(mContext);
                            titleOneDialog.setContent("对方已将你拉黑，无法访问对方资料");
                            titleOneDialog.setCancelable(false);
                            titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
                                @Override
                                public void clickOk() {
                                    finish();
                                }
                            });
                        }
                        titleOneDialog.show();
                    }
                }));
    }

    /**
     * The dialog and its click listener are created on the first call only, so the listener keeps
     * the btnState of that first call; later calls just update content, image and title. btnState
     * 0 or 100003 posts a gift-list refresh, 100002 opens the profile-edit prompt.
     */
    private void giftTip(String content, int resID, String title, int btnState) {
        if (giftDialog == null) {
            giftDialog = new TipImgTxtDialog(mContext);
            giftDialog.setCancelable(false);
            giftDialog.setCanceledOnTouchOutside(false);
            giftDialog.setClickListener(() -> {
                if (btnState == 0 || btnState == 100003) {
                    EventBus.getDefault().post(new Event.GiftBillRefresh());
                }
                if (btnState == 100002) {
                    TipEditInfoDialog editDialog = new TipEditInfoDialog(mContext);
                    // Position 1 opens EditInfoActivity with gift code 1001 and the mall id;
                    // whatever position arrives, close() runs afterwards.
                    editDialog.setClickListener((pos) -> {
                        switch (pos) {
                            case 0:
                                editDialog.dismiss();
                                break;
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putInt("gift", 1001);
                                bundle.putString("girlmall_id", mall_id);
                                startActivity(EditInfoActivity.class, bundle);
                                break;
                            default:
                                break;
                        }
                        close();
                    });
                    editDialog.show();
                }
            });
        }
        giftDialog.setContent(content, resID, title);
        giftDialog.show();
    }

    /**
     * Guide step two: blocks the back key, then sends gift "34" with sign-up for this mall id.
     * Only a successful response hides the current guide view and lets the queue move on, so a
     * failed request leaves the guide on this step.
     */
    private void guideSengGift() {
        canBack = false;
        acApi.giftSendAndSignUp(mall_id, "34", new HttpOnNextListener<ReviewData>() {
            @Override
            public void onNext(ReviewData data) {
                FancyShowCaseView.hideCurrent(BoySeeGirlHomeActivity.this);
            }
        });
    }

    /**
     * Exactly "拉黑" asks for confirmation and blocks; any other name unblocks at once. Example:
     * after a check returned status 1 the name is "解除拉黑", so this call unblocks.
     */
    private void setBlack() {
        if (oneData.getName().equals("拉黑")) {
            TipTitleTwoDialog tipDialog = new TipTitleTwoDialog(mContext);
            tipDialog.setContent("拉黑后将不会收到对方发来的消息，可以在“设置——隐私——黑名单”中解除，是否确认拉入黑名单");
            tipDialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                @Override
                public void clickOk() {
                    // The block and unfollow requests are skipped while the other user's id is
                    // still unknown.
                    if (!TextUtils.isEmpty(girl_id)) {
                        // Block and unfollow are sent back to back, not chained. The block
                        // response clears messages, renames the entry, deletes the chat
                        // conversation for the returned account and posts DelChatLu; the unfollow
                        // response posts Follow with 0 for girl_id.
                        acApi.userBlacklistOp(girl_id, "add", new HttpOnNextListener<BackCheckData>() {
                            @Override
                            public void onNext(BackCheckData data) {
                                ToastSimple.show2("拉黑成功");
                                EventBus.getDefault().post(new EaseEvent.ClearMsgs());
                                oneData.setName("解除拉黑");
                                EMClient.getInstance().chatManager().deleteConversation(data.getBlack_easemob_account(), true);
                                EventBus.getDefault().post(new Event.DelChatLu());
                            }
                        });
                        subscription = acApi.unfollow(girl_id, new HttpOnNextListener<ToastBean>() {
                            @Override
                            public void onNext(ToastBean data) {
                                EventBus.getDefault().post(new Event.Follow(girl_id, 0));
                            }
                        });
                    }
                }
            });
            tipDialog.show();
        } else {
            // Unblock saves the returned status and tip to Share, as the check does, then renames
            // the entry back to block.
            subscription = acApi.userBlacklistOp(girl_id, "del", (data -> {
                Share.get().saveBackNexusEasemob(data.getStatus());
                Share.get().saveBackNexusTip(data.getBlack_tip());
                ToastSimple.show2("解除成功");
                oneData.setName("拉黑");
            }));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void nexusShow(Event.NexusEvent event) {
        // Re-checks block status on each NexusEvent once girl_id is known, saving the result and
        // renaming the entry as setMallUserId does, but without the blocked-by-other notice.
        if (!TextUtils.isEmpty(girl_id)) {
            subscription = acApi.userBlacklistOp(girl_id, "check", (data -> {
                Share.get().saveBackNexusEasemob(data.getStatus());
                Share.get().saveBackNexusTip(data.getBlack_tip());
                if (data.getStatus() == 1 || data.getStatus() == 3) {
                    oneData.setName("解除拉黑");
                } else {
                    oneData.setName("拉黑");
                }
            }));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setLikeColor(Event.HomeStatus home) {
    }


    /**
     * 引导
     */
    private void startGuide() {
        // Posting to ll_selct defers the build until the view is laid out, so its visible
        // rectangle and size are real. The focus centre is the rectangle's left or top plus half
        // the view's width or height: left 100 with width 400 gives x 300.
        ll_selct.post(new Runnable() {
            @Override
            public void run() {
                Rect focusRect = new Rect();
                ll_selct.getGlobalVisibleRect(focusRect);
                // Step one spotlights the meeting button; touch-to-close is off, so only its
                // iv_click hides it.
                FancyShowCaseView fancyShowCaseView5 = new FancyShowCaseView.Builder(BoySeeGirlHomeActivity.this)
                        .focusOn(ll_selct)
                        .customView(R.layout.view_main_boy_guide2, new OnViewInflateListener() {
                            @Override
                            public void onViewInflated(View view) {
                                ImageView ivClick = view.findViewById(R.id.iv_click);
                                ImageView ivFinger = view.findViewById(R.id.iv_finger);
                                Animation fingerAnim = AnimationUtils.loadAnimation(BoySeeGirlHomeActivity.this, R.anim.main_boy_finger);
                                ivFinger.startAnimation(fingerAnim);
                                ivClick.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FancyShowCaseView.hideCurrent(BoySeeGirlHomeActivity.this);
                                    }
                                });
                            }
                        })
                        .focusRectAtPosition(focusRect.left + ll_selct.getWidth() / 2, focusRect.top + ll_selct.getHeight() / 2, ll_selct.getWidth(), ll_selct.getHeight())
                        .roundRectRadius(60)
                        .closeOnTouch(false)
                        .disableFocusAnimation()
                        .build();
                // Step two has no focus target; its button calls guideSengGift, which hides this
                // view once the gift request succeeds.
                FancyShowCaseView fancyShowCaseView6 = new FancyShowCaseView.Builder(BoySeeGirlHomeActivity.this)
                        .customView(R.layout.view_main_boy_guide3, new OnViewInflateListener() {
                            @Override
                            public void onViewInflated(View view) {
                                RoundTextView rtv = view.findViewById(R.id.rtv_click);
                                ImageView ivFinger = view.findViewById(R.id.iv_finger);
                                Animation fingerAnim = AnimationUtils.loadAnimation(BoySeeGirlHomeActivity.this, R.anim.main_boy_finger);
                                ivFinger.startAnimation(fingerAnim);
                                TextView tv2 = view.findViewById(R.id.tv_2);
                                tv2.setText(new SpanUtils().append("一支玫瑰花").setForegroundColor(getResources().getColor(R.color.F8B730)).setFontSize(getResources().getDimensionPixelSize(R.dimen.text_size32))
                                        .append("(价值10宝石)").setForegroundColor(getResources().getColor(R.color.F8B730)).setFontSize(getResources().getDimensionPixelSize(R.dimen.text_size28))
                                        .create());
                                rtv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        guideSengGift();
                                    }
                                });
                            }
                        })
                        .closeOnTouch(false)
                        .disableFocusAnimation()
                        .build();
                // Step three closes the guide, opens BoyGuideBoxActivity and finishes this page.
                FancyShowCaseView fancyShowCaseView7 = new FancyShowCaseView.Builder(BoySeeGirlHomeActivity.this)
                        .customView(R.layout.view_main_boy_guide4, new OnViewInflateListener() {
                            @Override
                            public void onViewInflated(View view) {
                                TextView tv = view.findViewById(R.id.tv_content);
                                tv.setText(new SpanUtils().appendLine("领取宝石送礼物").append("邀请聊天，还可以约面基哦~").create());
                                RoundTextView rtv = view.findViewById(R.id.rtv_click);
                                ImageView ivFinger = view.findViewById(R.id.iv_finger);
                                Animation fingerAnim = AnimationUtils.loadAnimation(BoySeeGirlHomeActivity.this, R.anim.main_boy_finger);
                                ivFinger.startAnimation(fingerAnim);
                                rtv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FancyShowCaseView.hideCurrent(BoySeeGirlHomeActivity.this);
                                        startActivity(BoyGuideBoxActivity.class);
                                        finish();
                                    }
                                });
                            }
                        })
                        .closeOnTouch(false)
                        .disableFocusAnimation()
                        .build();
                // The queue shows the three views one after another in the order added.
                FancyShowCaseQueue fancyShowCaseQueue = new FancyShowCaseQueue();
                fancyShowCaseQueue.add(fancyShowCaseView5);
                fancyShowCaseQueue.add(fancyShowCaseView6);
                fancyShowCaseQueue.add(fancyShowCaseView7);
                fancyShowCaseQueue.show();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling the superclass keeps the back press from being handled,
        // so the page stays open once the guide has sent its gift.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canBack) {
            //屏蔽返回键
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
