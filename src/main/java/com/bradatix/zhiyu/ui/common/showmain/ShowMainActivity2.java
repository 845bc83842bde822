/*
 * An Android profile screen for the user named by the "user_id" bundle extra, with separate
 * behaviour when that id equals the signed-in uid from Share. initViewsAndEvents binds the views
 * and wires the click streams. It also starts requests through acApi for photos and basic profile
 * (getInfo), moments, blacklist status and share data. onResume calls getUserInfo again, and its
 * response fills the prices, accept flags, display/is_pay flags and voice clip, and enables the
 * call and wechat rows. Callbacks share state such as photoList, videoIndex, isFollower, the label
 * inside oneData and the MediaPlayer/Timer pair. EventBus subscribers reload the header or the
 * blacklist label.
 */
package com.bradatix.zhiyu.ui.common.showmain;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.net.HttpOnNextListener3;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.network.response.bean.InviteMsgBean;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.data.HomeListData;
import com.zenviren.network.response.data.InfiHomeDatas;
import com.zenviren.network.response.data.MallShare;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.network.util.StringUtil;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.im.chat.VideoCallActivity;
import com.bradatix.im.chat.VoiceCallActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MyViewPagerAdapter;
import com.bradatix.zhiyu.adapter.UserLifeAdapter;
import com.bradatix.zhiyu.adapter.UserServiceAdaper;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.data.entity.TagEvaluateBean;
import com.bradatix.zhiyu.dialog.CheckVideoDialog;
import com.bradatix.zhiyu.dialog.DongTimeDialog;
import com.bradatix.zhiyu.dialog.DoubleBtnTipDialog;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.HomeSmallGiftDialog;
import com.bradatix.zhiyu.dialog.InvitMainDialog;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.LuLuAnimDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.dialog.ReportDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipEditInfoDialog;
import com.bradatix.zhiyu.dialog.TipImgTxtDialog;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.dialog.TipTwoBtnImgTxtDialog;
import com.bradatix.zhiyu.dialog.WechatInfoDialog;
import com.bradatix.zhiyu.dialog.WechatVipDialog;
import com.bradatix.zhiyu.listener.AppBarStateChangeListener;
import com.bradatix.zhiyu.listener.MOnTransitionTextListener;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.ChooseMeetActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.member.NewmemberActivity;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.NewUserdatafragment;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.UserDataFragment;
import com.bradatix.zhiyu.ui.common.showmain.showvideo.ShowVideoFragment;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.bradatix.zhiyu.ui.lifedynamics.ReleaseDynamicsActivity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.ColorUtils;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.MainLooper;
import com.bradatix.zhiyu.util.WeakHandler;
import com.bradatix.zhiyu.widget.banner.BGABanner;
import com.willy.ratingbar.ScaleRatingBar;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Observer;

/**
 * 个人页
 */

@BindEventBus
public class ShowMainActivity2 extends BaseActivity implements BGABanner.Adapter<ImageView, PhotoItemBean>, BGABanner.Delegate<ImageView, PhotoItemBean> {

    /**
     * Every request here goes through this injected client, which is filled in injectDagger. Most
     * calls assign their handle to the inherited subscription field, so that field holds whichever
     * request was started last.
     */
    @Inject
    Api acApi;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner_main_alpha)
    BGABanner banner_main_alpha;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_camera)
    ImageView iv_camera;
    @BindView(R.id.ivt_share)
    ImageView ivt_share;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rtv_edit)
    RoundTextView rtv_edit;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.user_avatar)
    CircleImageView user_avatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_gender)
    ImageView iv_gender;
    @BindView(R.id.rtv_check)
    ImageView rtv_check;
    @BindView(R.id.rtv_vip)
    RoundTextView rtv_vip;
    @BindView(R.id.rtv_xinzuo)
    RoundTextView rtv_xinzuo;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.iv_icon1)
    ImageView iv_icon1;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.iv_icon3)
    ImageView iv_icon3;
    @BindView(R.id.flower_txt)
    TextView flower_txt;
    @BindView(R.id.rll_right)
    LinearLayout rll_right;
    @BindView(R.id.llt_guanzhu)
    LinearLayout llt_guanzhu;
    @BindView(R.id.ll_bottom_container)
    RelativeLayout ll_bottom_container;
    @BindView(R.id.rb_evaluate)
    ScaleRatingBar rb_evaluate;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_pro_name)
    TextView tv_pro_name;
    @BindView(R.id.rl_pro_layout)
    RelativeLayout rl_pro_layout;
    @BindView(R.id.rl_tips)
    RelativeLayout rl_tips;
    @BindView(R.id.tv_user_age)
    TextView tv_user_age;
    @BindView(R.id.vp_indicator)
    FixedIndicatorView vp_indicator;
    @BindView(R.id.vp_infos)
    SViewPager vp_infos;
    @BindView(R.id.voice_video_layout)
    LinearLayout voice_video_layout;
    @BindView(R.id.rll_wechat)
    LinearLayout rll_wechat;
    @BindView(R.id.rll_wechat_a)
    LinearLayout rll_wechat_a;
    @BindView(R.id.rrl_follow)
    RelativeLayout rrl_follow;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.iv_follow)
    ImageView iv_follow;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.user_info_div)
    LinearLayout user_info_div;
    @BindView(R.id.geren_layout)
    LinearLayout geren_layout;
    @BindView(R.id.tag_group)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.iv_play_video)
    ImageView iv_play_video;
    @BindView(R.id.rc_user_service)
    RecyclerView rc_user_service;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.ll_gift_a)
    RelativeLayout ll_gift_a;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.tv_last_time)
    TextView tv_time;
    @BindView(R.id.iv_left_img)
    ImageView iv_left_img;
    @BindView(R.id.rec_lifes)
    RecyclerView rec_lifes;
    @BindView(R.id.iv_userpic_null)
    ImageView iv_userpic_null;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.rll_life)
    RelativeLayout rll_life;
    @BindView(R.id.rll_sex)
    LinearLayout rll_sex;
    @BindView(R.id.tv_select_right)
    TextView tv_select_right;
    @BindView(R.id.rll_tochat)
    LinearLayout rll_tochat;
    @BindView(R.id.rll_tochat_a)
    LinearLayout rll_tochat_a;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_voice_time)
    TextView tv_voice_time;
    @BindView(R.id.ll_voice_click)
    LinearLayout ll_voice_click;

    /**
     * These are the tab titles for the pager. Their order must match fragments: the data page
     * first, then the video page.
     */
    private String[] title = {"资料", "视频"};
    /**
     * Filled in initViewsAndEvents with NewUserdatafragment followed by ShowVideoFragment, the
     * same order as title.
     */
    private List<Fragment> fragments = new ArrayList();
    private IndicatorViewPager indicatorViewPager;
    private AppBarStateChangeListener appBarListener;
    /**
     * user_id defaults to "" when the extra is missing, so equals calls on it cannot hit null.
     * coin_price and coin_baoshi hold strings from getWechatPayInfo and are parsed only when the
     * buy button is pressed. girlmall_id may be filled later by signUpAction.
     */
    private String user_id, mWechat_account, coin_price, coin_baoshi, girlmall_id;
    private MallShare mallShare;
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * A UserDataFragment that receives the user_id arguments. changeInfo forwards ChangInfos
     * events to this instance.
     */
    private UserDataFragment userDataFragment;
    /**
     * Stays -1 until a video page is known. It is set in getInfo for a leading video and in
     * onPageSelected. The play button reads it.
     */
    private int videoIndex = -1;
    /**
     * Banner entries from getProfilePhotoList. Each entry's type is compared with "video" or
     * "image". Positions in this list are the banner positions.
     */
    private List<PhotoItemBean> photoList;
    private TipDialog applyTipDialog;
    private DoubleBtnTipDialog chatApplyDialog, blackTipDialog;
    private TipTwoBtnImgTxtDialog upInfoDialog;
    /**
     * firstDatas and firstDialog are built on the first tap of iv_edit and kept for later taps.
     */
    private List<DialogListData> firstDatas;
    private ListItemDialog firstDialog;
    private ProfitTipDialog profitTipDialog;
    private TipTitleOneDialog titleOneDialog;
    private DoubleBtnTipDialog noMallDialog;
    private TipDialog auditingDialog;
    private DongTimeDialog dongOverDialog;
    private ReportDialog reportDialog;
    /**
     * The small-gift picker, created from the first non-null smallGiftDialogInfo response and then
     * reused. Later responses do not rebuild it.
     */
    private HomeSmallGiftDialog instance;
    private TipImgTxtDialog giftDialog;
    private GiftAnimDialog animDialog;
    private String easemob_account;
    private String nickname;
    /**
     * display and is_pay are string flags from getUserProfile. The wechat click handlers compare
     * them with "1" and "2". buyWechatInfo sets is_pay to "1" after a purchase.
     */
    private String display, is_pay;
    private String avatar;
    /**
     * 1 means the voice call is offered, and showMicro only starts a call when it is 1. It stays 0
     * until a getUserInfo response with a non-empty intro list sets it, and so does video_accept.
     */
    private int voice_accept;
    private String video_price;
    private String chat_price;
    private int video_accept;
    private List<String> mServiceList = new ArrayList<>();
    private UserServiceAdaper mUserServiceAdapter;
    private int self_vip;
    private InfiHomeDatas infiHomeDatas;
    private float downX;
    private float downY;
    /**
     * The block/unblock item of the more menu. Its name is the shared state: the blacklist check
     * callbacks rewrite it, and the menu compares it with "拉黑" to choose between the "add" and
     * "del" operations.
     */
    private DialogListData oneData;
    private InvitMainDialog listDialog;
    /**
     * The voice clip URL and its length from getUserInfo. They are null and 0 when the profile has
     * no voice.
     */
    private String audioUrl;
    private int audioLength;
    /**
     * The low-balance dialog, created once by showRemain and reused by every purchase or call
     * failure path.
     */
    private ProfitTipDialog tipDialog;

    /**
     * setNoStatus runs each time the layout id is requested, before the layout resource is
     * returned.
     */
    @Override
    protected int getContentViewId() {
        setNoStatus();
        return R.layout.activity_personal_v3_main;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    public void showMessage(String message, double seconds) {
        super.showMessage(message, seconds);
    }

    @Override
    protected void initViewsAndEvents() {
        //改变标题与背景的重叠
        CollapsingToolbarLayout.LayoutParams toolbarParams = (CollapsingToolbarLayout.LayoutParams)
                toolbar.getLayoutParams();
        toolbarParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.y30);
        toolbar.setLayoutParams(toolbarParams);

        //top向上移动
        AppBarLayout.LayoutParams topParams = (AppBarLayout.LayoutParams)
                ll_top.getLayoutParams();
        // Negating the same y30 dimension used for the toolbar's bottom margin pulls ll_top up by
        // exactly that amount. For example, if y30 resolves to 45px, the toolbar gains 45px below
        // it and ll_top moves up 45px.
        topParams.topMargin = getResources().getDimensionPixelSize(R.dimen.y30) * -1;
        ll_top.setLayoutParams(topParams);
        // The empty-string default keeps user_id non-null for the equals and TextUtils.equals
        // checks that decide own versus other profile.
        user_id = getBundle().getString("user_id", "");
        videoShow = getBundle().getInt("video", 0);
        // An empty girlmall_id is treated as "no venue given" by the isEmpty check in
        // signUpAction.
        girlmall_id = getBundle().getString("girlmall_id", "");
        // The menu item starts with the block label and code 1. The blacklist check response below
        // may switch it to the unblock label before the menu is opened.
        oneData = new DialogListData("拉黑", 1);
        //我自己
        if (TextUtils.equals(user_id, Share.get().getUserUid())) {
            iv_edit.setVisibility(View.GONE);
            if (Share.get().getUserGender() == 0) {//女或者不传性别，默认为女
                iv_userpic_null.setImageResource(R.drawable.bg_home_null_pic_girl);
            } else {//男
                iv_userpic_null.setImageResource(R.drawable.bg_home_null_pic_girl);
            }
            eventClick(iv_userpic_null).subscribe(aVoid -> startActivity(EditInfoActivity.class));
        } else {
            iv_edit.setVisibility(View.VISIBLE);
        }
        // The same own-profile test chooses between the camera button, which opens
        // ReleaseDynamicsActivity, and the more button.
        if (user_id.equals(Share.get().getUserUid())) {
            iv_camera.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.GONE);
        } else {
            iv_camera.setVisibility(View.GONE);
            iv_more.setVisibility(View.VISIBLE);
        }
        // mallShare is assigned only by the userShare callback further down. A tap before that
        // response passes null to shareByMethod.
        eventClick(iv_share).subscribe(aVoid -> {
            shareByMethod(mallShare);
        });
        eventClick(ivt_share).subscribe(aVoid -> {
            shareByMethod(mallShare);
        });

        eventClick(iv_camera).subscribe(aVoid -> {
            startActivity(ReleaseDynamicsActivity.class);
        });
        //我的生活
        eventClick(rll_life).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", user_id);
            bundle.putInt("showInfo", LifeDynamicsActivity.SHOW_USER);
            startActivity(LifeDynamicsActivity.class, bundle);
        });

        // The horizontal moments row does not take focus, does not nest-scroll and reports that it
        // cannot scroll vertically. Vertical gestures therefore go to the enclosing collapsing
        // layout.
        rec_lifes.setFocusable(false);
        rec_lifes.setNestedScrollingEnabled(false);
        rec_lifes.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // getMomentInfo decides whether the rll_life section shows and fills rec_lifes.
        getMomentInfo();
        // Both fragments receive a bundle with user_id. The data tab itself uses
        // NewUserdatafragment.getInstance(user_id), while userDataFragment is kept only as the
        // target of changeInfo.
        userDataFragment = new UserDataFragment();
        ShowVideoFragment videoFragment = new ShowVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        userDataFragment.setArguments(bundle);
        videoFragment.setArguments(bundle);
        fragments.add(NewUserdatafragment.getInstance(user_id));
        fragments.add(videoFragment);
        // Swaps header icons and buttons as the app bar expands or collapses. Expanded shows round
        // icons and hides the title. Collapsed shows the title and hides both share icons. On the
        // own profile, rtv_edit and tv_next trade places. This listener is added in onResume and
        // removed in onPause.
        appBarListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    iv_back.setImageResource(R.drawable.ic_cc_back);
                    title_name.setVisibility(View.GONE);
                    if (TextUtils.equals(user_id, Share.get().getUserUid())) {//我自己
                        tv_next.setVisibility(View.GONE);
                        rtv_edit.setVisibility(View.VISIBLE);
                        iv_share.setVisibility(View.GONE);
                        ivt_share.setVisibility(View.VISIBLE);
                    } else {//别人
                        iv_share.setVisibility(View.VISIBLE);
                        ivt_share.setVisibility(View.GONE);
                        iv_edit.setImageResource(R.drawable.ic_sandian_cir);
                    }
                } else if (state == State.COLLAPSED) {
                    iv_back.setImageResource(R.drawable.ic_back);
                    title_name.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(user_id, Share.get().getUserUid())) {
                        tv_next.setVisibility(View.VISIBLE);
                        rtv_edit.setVisibility(View.GONE);
                    } else {
                        iv_edit.setImageResource(R.drawable.ic_san_dian_fang);
                    }
                    iv_share.setVisibility(View.GONE);
                    ivt_share.setVisibility(View.GONE);
                } else {
                    // Intermediate scroll positions only reset the back and menu icons to their
                    // round variants. Visibilities stay as the last expanded or collapsed state
                    // left them.
                    iv_back.setImageResource(R.drawable.ic_cc_back);
                    iv_edit.setImageResource(R.drawable.ic_sandian_cir);
                }
            }
        };

        // The tab underline uses the accent colour, with height y6 and width x40. The transition
        // listener colours the selected tab text with the accent and the others grey.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#30D9C4"), getResources().getDimensionPixelSize(R.dimen.y6));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.x40));
        vp_indicator.setScrollBar(colorBar);
        vp_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#30D9C4"), Color.parseColor("#bababa")));
        // 设置viewpager保留界面不重新加载的页面数量
        vp_infos.setCanScroll(true);
        // With two pages, an offscreen limit of 2 keeps both fragments alive, so switching tabs
        // does not rebuild them.
        vp_infos.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vp_indicator, vp_infos);
        indicatorViewPager.setAdapter(new MyViewPagerAdapter(mContext, getSupportFragmentManager(), title, fragments, LayoutInflater.from(getApplicationContext())));
        // Opens on the data tab, without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);
        getInfo();

        //检测拉黑状态，状态为2或3时无法访问对方资料
        subscription = acApi.userBlacklistOp(user_id, "check", data -> {
            Share.get().saveBackNexusEasemob(data.getStatus());
            Share.get().saveBackNexusTip(data.getBlack_tip());
            if (data.getStatus() == 1 || data.getStatus() == 3) {
                oneData.setName("解除拉黑");
            } else {
                oneData.setName("拉黑");
            }
            if (data.getStatus() == 2 || data.getStatus() == 3) {
                // Created on the first blocked response only. Because it cannot be cancelled, its
                // OK button, which finishes the activity, is the only way out.
                if (titleOneDialog == null) {
                    titleOneDialog = new TipTitleOneDialog(mContext);
                    titleOneDialog.setContent("对方已将你拉黑，无法访问对方资料");
                    titleOneDialog.setCancelable(false);//按返回键或者点击旁边不会消失
                    titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
                        @Override
                        public void clickOk() {
                            finish();
                        }
                    });
                }
                titleOneDialog.show();
            }
        });
        //获取分享数据
        subscription = acApi.userShare(user_id, data -> {
            // Kept for the share icons and for the share case of the more menu.
            mallShare = data;
        });
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
        eventClick(rrl_follow).subscribe(aVoid -> {
            followUser(user_id);
        });
        eventClick(tv_next).subscribe(aVoid -> {
            startActivity(EditInfoActivity.class);
        });
        // Both rows stay disabled until getUserInfo's callback enables them after it has stored
        // display, is_pay, prices and accept flags. Their handlers therefore never read those
        // fields before they are set.
        voice_video_layout.setEnabled(false);
        rll_wechat.setEnabled(false);
        eventClick(voice_video_layout).subscribe(aVoid -> {
            showMicro();
        });
        eventClick(rll_wechat).subscribe(aVoid -> {
            // Display "1" with is_pay "1" shows the stored account. Display "1" otherwise fetches
            // the unlock price. Display "2" shows the pending dialog. Anything else, including
            // null, shows the not-uploaded dialog.
            if (!TextUtils.isEmpty(display) && display.equals("1")) {//是否显示微信
                if (!TextUtils.isEmpty(is_pay) && is_pay.equals("1")) {//否已经购买
                    showWechatinfo(mWechat_account);
                } else {
                    getWechatPayInfo();
                }
            } else if (!TextUtils.isEmpty(display) && display.equals("2")) {
                showStatusWechat();
            } else {
                showNoWechat();
            }
        });
        // This is the same decision as the rll_wechat handler above. A change to the display or
        // is_pay rules has to be made in both.
        eventClick(rll_wechat_a).subscribe(aVoid -> {
            if (!TextUtils.isEmpty(display) && display.equals("1")) {//是否显示微信
                if (!TextUtils.isEmpty(is_pay) && is_pay.equals("1")) {//否已经购买
                    showWechatinfo(mWechat_account);
                } else {
                    getWechatPayInfo();
                }
            } else if (!TextUtils.isEmpty(display) && display.equals("2")) {
                showStatusWechat();
            } else {
                showNoWechat();
            }
        });
        eventClick(iv_play_video).subscribe(aVoid -> {
            // The index is copied before the request starts, so a page change during the request
            // does not change which video is checked. The play button is only made visible where
            // videoIndex is also set, so the index is at least 0 when this runs.
            final int position = videoIndex;
            // Banner auto play is stopped before the check request starts. This handler does not
            // restart it.
            banner_main_alpha.stopAutoPlay();
            // A check_result of 1 opens DetailPlayer with the item's content as the video URL and
            // its poster as the cover. Any other result opens CheckVideoDialog. Confirming in that
            // dialog calls watchVideo. Success plays the video, result 100008 opens the wallet,
            // and other failures show res_info.
            subscription = acApi.watchCheck(photoList.get(position).getId(), data -> {
                if (data.getCheck_result() == 1) {//已购买
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("videourl", photoList.get(position).getContent());
                    bundle1.putString("videoimg", photoList.get(position).getPoster());
                    startActivity(DetailPlayer.class, bundle1);
                } else {//未购买
                    CheckVideoDialog dialog = new CheckVideoDialog(mContext);
                    dialog.setData(data);
                    // This watchVideo request is not stored in subscription.
                    dialog.setClickListener(() -> acApi.watchVideo(photoList.get(position).getId(), new HttpOnNextListener2() {
                        @Override
                        public void onNext(Object o) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("videourl", photoList.get(position).getContent());
                            bundle2.putString("videoimg", photoList.get(position).getPoster());
                            startActivity(DetailPlayer.class, bundle2);
                        }

                        @Override
                        public void onFail(BaseResponse errResponse) {
                            if (errResponse.getResult() == 100008) {//跳转到钱包页
                                startActivity(MyNewWalletAct.class);
                            } else {
                                showMessage2(errResponse.getRes_info());
                            }
                        }
                    }));
                    dialog.show();
                }
            });
        });
        banner_main_alpha.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes photoList directly. That relies on the banner having been
                // given the same list in getInfo. After freshInfo clears the banner, photoList
                // still holds the old entries until the new response arrives.
                if (photoList != null && photoList.get(position).getType().equals("video")) {
                    if (iv_play_video != null) {
                        // videoIndex keeps the last video page the user selected. Picking an image
                        // page hides the button but leaves the index unchanged.
                        videoIndex = position;
                        iv_play_video.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_play_video != null) {
                        iv_play_video.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //聊天
        eventClick(rll_tochat).subscribe(aVoid -> {
            // Signed-in gender 0 opens the chat screen directly, using easemob_account, avatar and
            // nickname from getInfo. These are null if getInfo has not answered yet. Other genders
            // go through the dongAction check, which may open the chat itself. The rll_tochat_a
            // handler below repeats this logic.
            if (Share.get().getUserGender() == 0) {//女用户，跳转到聊天详情界面
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", easemob_account);
                intent.putExtra("userAvatar", avatar);
                intent.putExtra("userName", nickname);
                mContext.startActivity(intent);
            } else {
                //聊天时长检查
                dongAction();
            }
        });
        //聊天
        eventClick(rll_tochat_a).subscribe(aVoid -> {
            if (Share.get().getUserGender() == 0) {//女用户，跳转到聊天详情界面
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", easemob_account);
                intent.putExtra("userAvatar", avatar);
                intent.putExtra("userName", nickname);
                mContext.startActivity(intent);
            } else {
                //聊天时长检查
                dongAction();
            }
        });
        // Signed-in gender 0 invites this user to one of their own venues. Any other gender signs
        // up for this user's venue through ChooseMeetActivity.
        eventClick(rll_right).subscribe(aVoid -> {
            if (Share.get().getUserGender() == 0) {
                //邀请约会
                inviteAction();
            } else {
                signUpAction();
            }
        });
        // Same action as rrl_follow. followUser chooses follow or unfollow from isFollower.
        eventClick(llt_guanzhu).subscribe(aVoid -> {
            followUser(user_id);
        });
        //礼物
        eventClick(ll_gift).subscribe(aVoid -> {
            // The request is sent on every tap, but the picker is only built on the first non-null
            // response. Choosing a gift in it calls sendGift with isRandom 0, so no chat message
            // is sent.
            subscription = acApi.smallGiftDialogInfo(girlmall_id, bean -> {
                if (bean != null) {
                    if (instance == null) {
                        instance = HomeSmallGiftDialog.getInstance(bean);
                        instance.setCommit((position, giftContentBean) -> {
                            sendGift(giftContentBean, 0);
                        });
                    }
                    instance.show(ShowMainActivity2.this);
                }
            });

        });
        eventClick(ll_gift_a).subscribe(aVoid -> {//随机送礼物
            subscription = acApi.smallGiftDialogInfo(girlmall_id, bean -> {
                if (bean != null) {
                    List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> list = bean.getList();
                    // One of two gift ids is picked at random. Math.random()*10 lies in [0,10),
                    // and the int cast gives 0 to 9. The %2 keeps 0 or 1 as the array index. For
                    // example, 0.37 gives 3.7, then 3, then 1, which selects 33. The list is then
                    // searched by string id. If neither id is present, nothing is sent.
                    int[] giftIds = new int[]{32, 33};
                    int anInt = (int) (Math.random() * 10) % 2;
                    int giftId = giftIds[anInt];
                    if (list != null && !list.isEmpty()) {
                        int size = list.size();
                        Logger.e("随机礼物 ==giftId==" + giftId);
                        for (int i = 0; i < size; i++) {
                            if (TextUtils.equals(list.get(i).getId(), giftId + "")) {
                                sendGift(list.get(i), 1);
                                break;
                            }
                        }
                    }
                }
            });

        });
        // The activity handles banner clicks. The banner's adapter is set in getInfo.
        banner_main_alpha.setDelegate(this);
        eventClick(rtv_edit).subscribe(aVoid -> {
            startActivity(EditInfoActivity.class);
        });
        //其他按钮
        eventClick(iv_edit).subscribe(aVoid -> {
            // The list is built once. It holds the report item (code 3) and the shared oneData
            // object, so label changes made by blacklist callbacks appear the next time the menu
            // opens. The click callback is set again on every tap.
            if (firstDialog == null) {
                firstDatas = new ArrayList<DialogListData>();
                firstDatas.add(new DialogListData("举报", 3));
                firstDatas.add(oneData);
                firstDialog = new ListItemDialog(mContext);
            }
            firstDialog.setListData(firstDatas);
            firstDialog.setClickCallBack(index -> {
                switch (index) {
                    // Code 1 is oneData. Its current label chooses the operation. "add" asks for
                    // confirmation first, then deletes the chat conversation of the returned
                    // account (passing true) and posts DelChatLu. "del" runs straight away, stores
                    // the new status and tip in Share, and restores the block label.
                    case 1://拉黑和解除拉黑
                        if (oneData.getName().equals("拉黑")) {
                            if (blackTipDialog == null) {
                                blackTipDialog = new DoubleBtnTipDialog(this);
                            }
                            blackTipDialog.setConfirmListener(() -> {
                                subscription = acApi.userBlacklistOp(user_id, "add", data -> {
                                    ToastSimple.show2("拉黑成功");
                                    oneData.setName("解除拉黑");
                                    //拉黑成功同时删除环信会话
                                    EMClient.getInstance().chatManager().deleteConversation(data.getBlack_easemob_account(), true);
                                    EventBus.getDefault().post(new Event.DelChatLu());
                                });
                            });
                            blackTipDialog.show();
                        } else {
                            subscription = acApi.userBlacklistOp(user_id, "del", data -> {
                                Share.get().saveBackNexusEasemob(data.getStatus());
                                Share.get().saveBackNexusTip(data.getBlack_tip());
                                ToastSimple.show2("解除成功");
                                oneData.setName("拉黑");
                            });
                        }
                        break;
                    case 2://分享
                        shareMethod(mallShare);
                        break;
                    // The report dialog and the thank-you dialog are each created once. The chosen
                    // reason position is sent as the report type, with an empty first argument and
                    // this user's id.
                    case 3://举报
                        if (reportDialog == null) {
                            reportDialog = new ReportDialog(mContext);
                            reportDialog.setClickCallBack(position -> {
                                subscription = acApi.report("", user_id, position, o -> {
                                    if (profitTipDialog == null) {
                                        profitTipDialog = new ProfitTipDialog(mContext);
                                        profitTipDialog.setTitle("谢谢\n已经收到您的举报了,我们会尽快处理！");
                                    }
                                    profitTipDialog.show();
                                });
                            });
                        }
                        // setItemsShow is called before every show, not just when the dialog is
                        // created.
                        reportDialog.setItemsShow();
                        reportDialog.show();
                        break;
                }
            });
            firstDialog.show();
        });
        // Tapping toggles playback through the playing flag. Stopping releases the player and
        // timer and resets the label to the full clip length. Starting calls startPlaying. With no
        // clip URL, a toast is shown instead.
        eventClick(ll_voice_click, 500).subscribe(aVoid -> {
            if (!TextUtils.isEmpty(audioUrl)) {
                if (playing) {
                    playing = false;
                    releasePlayer();
                    tv_voice_time.setText(StringUtil.formatRecordTime(audioLength));
                }else {
                    startPlaying(audioUrl);
                }
            } else {
                ToastSimple.show2("沒有上传");
            }
        });
    }

    /**
     * Paired with the add in onResume, so the listener is registered only while the activity is
     * resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (appBarListener != null) {
            appbar.removeOnOffsetChangedListener(appBarListener);
        }
    }

    @Override
    public void onResume() {
        // The extended profile is reloaded each time the page returns to the foreground, for
        // example after coming back from EditInfoActivity.
        super.onResume();
        getUserInfo();
        if (appBarListener != null) {
            appbar.addOnOffsetChangedListener(appBarListener);
        }
    }

    /**
     * Video items show their poster image in the banner, and image items show their content URL.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, PhotoItemBean model, int position) {
        if (model.getType().equals("video")) {
            GlideUtils.setUrlImageAD(mContext, model.getPoster(), itemView);
        } else {
            GlideUtils.setUrlImageAD(mContext, model.getContent(), itemView);
        }

    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, PhotoItemBean model, int position) {
        // medias holds only the image items, in photoList order, so the banner position is turned
        // into a medias index by counting the images before it. For example, with [video, image,
        // image] and a tap on position 2, one earlier image is counted, giving index 1, the second
        // image. Taps on videos do nothing here; the play button handles them.
        if (model.getType().equals("image")) {//图片
            int index = 0;
            for (int i = 0; i < position; i++) {
                if (photoList.get(i).getType().equals("image")) {
                    index++;
                }
            }
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_white_style)
                    .openExternalPreview(index, medias);
        }
    }

    /**
     * 获取基本信息
     */
    private void getInfo() {
        subscription = acApi.getProfilePhotoList(user_id, data -> {
            // Cleared first so repeated getInfo calls, such as from freshInfo, do not add the same
            // images twice.
            medias.clear();
            if (data != null) {
                if (user_id.equals(Share.get().getUserUid())) {//我自己
                    // The profile tip bar only changes on the own profile. On other profiles it
                    // keeps its layout state.
                    if (TextUtils.isEmpty(data.getProfile_tip())) {//资料提示
                        rl_tips.setVisibility(View.GONE);
                    } else {
                        rl_tips.setVisibility(View.VISIBLE);
                        tv_tips.setText(data.getProfile_tip());
                    }
                }
                if (data.getProfile() != null) {
                    tv_user_name.setText(data.getProfile().getNickname());
                    // An age of "0" clears the label. An empty age leaves whatever text was there
                    // before.
                    if (!TextUtils.isEmpty(data.getProfile().getAge())) {
                        if (!TextUtils.equals("0", data.getProfile().getAge())) {
                            tv_user_age.setText(data.getProfile().getAge());
                        } else {
                            tv_user_age.setText("");
                        }
                    }
                    // Gender 0 selects the girl icon and pink background. Any other value selects
                    // the boy icon and blue background.
                    iv_gender.setImageResource(data.getProfile().getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
                    rll_sex.setBackgroundResource(data.getProfile().getGender() == 0 ? R.drawable.shape_radius8_f0a1e3 : R.drawable.shape_radius8_65ccfc);
                    if (data.getProfile().getVip() > 0) {
                        rtv_vip.setVisibility(View.GONE);//添加VIP标识去掉
                        rtv_vip.setText("VIP" + data.getProfile().getVip());
                    } else {
                        rtv_vip.setVisibility(View.GONE);
                    }
                    if (data.getProfile().getVerified() == 1) {
                        rtv_check.setVisibility(View.VISIBLE);
                    } else {
                        rtv_check.setVisibility(View.GONE);
                    }
                    // verify_tag arrives as a string and is parsed with Integer.valueOf. A
                    // non-numeric value throws NumberFormatException inside this callback.
                    parseVerify(Integer.valueOf(data.getProfile().getVerify_tag()));
                    if (TextUtils.equals(user_id, Share.get().getUserUid())) {
                        rrl_follow.setVisibility(View.GONE);
                    } else {
                        // Only other users' profiles set the follow state. setFollow always makes
                        // rrl_follow visible, so the own profile hides it instead of calling
                        // setFollow.
                        isFollower = data.getProfile().getIs_followed();
                        setFollow();
                    }
                    nickname = data.getProfile().getNickname();
                    avatar = data.getProfile().getAvatar();
                    GlideUtils.setUrlImage(mContext, avatar, user_avatar);
                    iv_gender.setImageResource(data.getProfile().getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
                    // easemob_account is the chat id used by the chat shortcut, both call methods
                    // and the random-gift message.
                    easemob_account = data.getProfile().getEasemob_account();
                    if (TextUtils.isEmpty(data.getProfile().getXingzuo())) {
                        rtv_xinzuo.setVisibility(View.GONE);
                    } else {
                        rtv_xinzuo.setVisibility(View.VISIBLE);
                        rtv_xinzuo.setText(data.getProfile().getXingzuo());
                    }
                    // The bottom action bars are hidden on the own profile. Other profiles show
                    // ll_bottom_container.
                    if (user_id.equals(Share.get().getUserUid())) {//我自己
                        ll_bottom.setVisibility(View.GONE);
                        ll_bottom_container.setVisibility(View.GONE);
                    } else {
                        if (data.getProfile().getGender() == 1) {
                            ll_gift.setVisibility(View.VISIBLE);
                        } else {
                            ll_gift.setVisibility(View.VISIBLE);
                        }
                        ll_bottom.setVisibility(View.GONE);
                        ll_bottom_container.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(data.getProfile().getTag_desc())) {
                        tv_info.setVisibility(View.GONE);
                        tv_info.setText(data.getProfile().getTag_desc());
                    } else {
                        tv_info.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(data.getProfile().getOnline_time())) {//在线时间
                        tv_time.setVisibility(View.GONE);
                        tv_time.setText(data.getProfile().getOnline_time());
                    } else {
                        tv_time.setVisibility(View.GONE);
                    }
                }
                // The adapter is set before the data, so fillBannerItem binds the new items.
                banner_main_alpha.setAdapter(this);
                photoList = data.getPhoto();
                // A leading video is handled here because onPageSelected is not called for the
                // first page, so videoIndex and the play button are set directly.
                if (photoList != null && photoList.size() > 0) {
                    if (photoList.get(0).getType().equals("video")) {
                        videoIndex = 0;
                        iv_play_video.setVisibility(View.VISIBLE);
                    }
                    banner_main_alpha.setData(data.getPhoto(), null);
                    iv_userpic_null.setVisibility(View.GONE);
                } else {
                    // With no photos, the placeholder shows only on the own profile, where it
                    // links to the editor.
                    if (TextUtils.equals(user_id, Share.get().getUserUid())) {//我自己没有图片
                        iv_userpic_null.setVisibility(View.VISIBLE);
                    } else {
                        iv_userpic_null.setVisibility(View.GONE);
                    }
                }
                // Builds the preview list from image items only, in photoList order.
                // onBannerItemClick depends on that order.
                if (photoList != null) {
                    for (PhotoItemBean photoItemBean : photoList) {
                        if (photoItemBean.getType().equals("image")) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(photoItemBean.getContent());
                            medias.add(media);
                        }
                    }
                }
                //判断用户数据
                if(data.getProfile() != null && data.getProfile().getStatus()==0){
                    // A profile status of 0 shows a dialog that cannot be cancelled, and its OK
                    // button finishes the activity.
                    TipDialog dialog = new TipDialog(this);
                    dialog.setCancelable(false);
                    dialog.setBtnText("确定");
                    dialog.setContent("因为对方内容涉及不良信息，账号已经被临时冻结");
                    dialog.setClickListener(new TipDialog.ClickListener() {
                        @Override
                        public void clickOk() {
                            finish();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * 邀请
     */
    private void inviteAction() {
        // The switch handles errcode 0 and the known error codes; any other code shows a toast
        // with the code. A null response does nothing.
        subscription = acApi.v2InviteCheck(data -> {
            if (data != null) {
                switch (data.getErrcode()) {
                    case 0:
                        // The invite list dialog is created once. The venue list and confirm
                        // listener are set again on every successful check.
                        if (listDialog == null) {
                            listDialog = new InvitMainDialog(mContext);
                            listDialog.setContentTitle("邀请Ta去哪玩");
                        }
                        listDialog.setHomeList(data.getMy_malls());
                        listDialog.setConfirmListener(pItem -> {
                            // The selected venue's girlmall_id is sent with this user's id. On
                            // success, when is_send_msg is true, a text message with the invite
                            // attributes is sent through the chat SDK to the account in
                            // msg_content.
                            subscription = acApi.girlmallInvite(pItem.getGirlmall_id() + "", user_id, new HttpOnNextListener2<InviteMsgBean>() {
                                @Override
                                public void onNext(InviteMsgBean bean) {
                                    showMessage2("邀请成功");
                                    if (bean.isIs_send_msg()) {//发送消息。
                                        EMMessage message = EMMessage.createTxtSendMessage("[邀请消息]", bean.getMsg_content().getEasemob_account());
                                        message.setAttribute("girlmall_msg", true);
                                        message.setAttribute("userName", Share.get().getUserNickname());
                                        message.setAttribute("userAvatar", Share.get().getUserAvatar());
                                        message.setAttribute("friendsName", bean.getMsg_content().getNickname());
                                        message.setAttribute("friendsAvatar", bean.getMsg_content().getAvatar());
                                        message.setAttribute("boy_words", bean.getMsg_content().getBoy_words());
                                        message.setAttribute("girl_words", bean.getMsg_content().getGirl_words());
                                        message.setAttribute("girlmall_id", bean.getMsg_content().getGirlmall_id());
                                        message.setAttribute("mall_name", bean.getMsg_content().getMall_name());
                                        message.setAttribute("mall_poster", bean.getMsg_content().getMall_poster());
                                        EMClient.getInstance().chatManager().sendMessage(message);
                                    }
                                }

                                @Override
                                public void onFail(BaseResponse errResponse) {
                                    showMessage2(errResponse.getRes_info());
                                }
                            });
                        });
                        listDialog.show();
                        break;
                    case 100025://无主场
                        // The dialogs for 100025, 100026 and 100027/100028 are each created on
                        // first use. setContent runs only then, so later shows keep the text from
                        // the first response.
                        if (noMallDialog == null) {
                            noMallDialog = new DoubleBtnTipDialog(mContext);
                            noMallDialog.setContent(data.getText() + "");
                            noMallDialog.setConfirmListener(() -> {
                                EventBus.getDefault().post(new Event.SwitchFaceEvent());
                            });
                        }
                        noMallDialog.show();
                        break;
                    case 100026:
                        if (auditingDialog == null) {
                            auditingDialog = new TipDialog(mContext);
                            auditingDialog.setContent(data.getText() + "");
                        }
                        auditingDialog.show();
                        break;
                    case 100027:
                    case 100028:
                        if (upInfoDialog == null) {
                            upInfoDialog = new TipTwoBtnImgTxtDialog(mContext);
                            upInfoDialog.setContent(data.getText() + "");
                            upInfoDialog.setClickListener(new TipTwoBtnImgTxtDialog.ClickListener() {
                                @Override
                                public void clickOk() {
                                    startActivity(EditInfoActivity.class);
                                }

                                @Override
                                public void clickCancel() {

                                }
                            });
                        }
                        upInfoDialog.show();
                        break;
                    // Any errcode not handled above is shown in a toast together with the code.
                    default:
                        showMessage2("未知错误 errcode" + data.getErrcode());
                        break;

                }
            }
        });
    }

    /**
     * 报名
     */
    private void signUpAction() {
        // A girlmall_id from the bundle is used directly. Otherwise the first item of
        // infiHomeDatas provides it and is stored in girlmall_id, so later taps skip this branch.
        // If infiHomeDatas is null, nothing happens.
        if (!TextUtils.isEmpty(girlmall_id)) {
            Bundle bundle = new Bundle();
            bundle.putString("girl_id", user_id);
            bundle.putString("girlmall_id", girlmall_id);
            startActivity(ChooseMeetActivity.class, bundle);
        } else {
            if (infiHomeDatas != null) {
                if (infiHomeDatas.getList() != null && infiHomeDatas.getList().size() > 0) {
                    girlmall_id = ((HomeListData) infiHomeDatas.getList().get(0)).getGirlmall_id() + "";
                    Bundle bundle = new Bundle();
                    bundle.putString("girl_id", user_id);
                    bundle.putString("girlmall_id", girlmall_id);
                    startActivity(ChooseMeetActivity.class, bundle);
                } else {
                    ToastSimple.show2("对方未开启主场");
                }

            }
        }
    }

    private void dongAction() {
        // The "check" action decides the path. Errcode 0 shows a fresh DongTimeDialog whose
        // confirm sends the "dong" action. 100034 opens the chat with the account returned in the
        // response. 100030 reuses dongOverDialog. 100031, 100033, 100026 and 100029 show a
        // one-button tip. Every other code shows a two-button dialog.
        subscription = acApi.v2ChatApply("", user_id, "check", data -> {
            if (data.getErrcode() == 0) {//正常
                DongTimeDialog dialog = new DongTimeDialog(mContext);
                dialog.setData(data);
                dialog.setConfirmListener(new DongTimeDialog.ConfirmListener() {
                    @Override
                    public void confirmBack() {
                        subscription = acApi.v2ChatApply("", user_id, "dong", s -> {
                            // After "dong" succeeds, an animation dialog is shown and dismissed
                            // when the two-step countdown completes. If the countdown errors, the
                            // dialog stays open.
                            LuLuAnimDialog luAnimDialog = new LuLuAnimDialog(mContext);
                            luAnimDialog.show();
                            RxCountDown.countdown(2).subscribe(new Observer<Integer>() {
                                @Override
                                public void onCompleted() {
                                    luAnimDialog.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Integer integer) {
                                }
                            });
                        });
                    }
                });
                dialog.show();
            } else if (data.getErrcode() == 100034) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", data.getEasemob_account());
                intent.putExtra("userAvatar", data.getAvatar());
                intent.putExtra("userName", data.getNickname());
                mContext.startActivity(intent);
            } else if (data.getErrcode() == 100030) {
                if (dongOverDialog == null) {
                    dongOverDialog = new DongTimeDialog(mContext);
                }
                dongOverDialog.setData(data);
                dongOverDialog.show();
            } else if (data.getErrcode() == 100031 | data.getErrcode() == 100033 | data.getErrcode() == 100026 | data.getErrcode() == 100029) {
                // The condition above uses non-short-circuit | between boolean comparisons. It
                // evaluates every comparison but gives the same result as ||.
                if (applyTipDialog == null) {
                    applyTipDialog = new TipDialog(mContext);
                }
                applyTipDialog.setContent(data.getMsg());
                // The first entry of the button list labels the single button. If the list is
                // missing or has the wrong type, a toast is shown but the dialog still opens with
                // its earlier button text.
                try {
                    applyTipDialog.setBtnText((String) data.getButton().get(0));
                } catch (Exception e) {
                    showMessage2("返回数据错误");
                }
                applyTipDialog.show();
            } else {
                if (chatApplyDialog == null) {
                    chatApplyDialog = new DoubleBtnTipDialog(mContext);
                }
                chatApplyDialog.setContent(data.getMsg());
                try {
                    chatApplyDialog.setBtnText((String) data.getButton().get(0), (String) data.getButton().get(1));
                } catch (Exception e) {
                    showMessage2("返回数据错误");
                }
                // Only 100027 and 100028 act on confirm, opening EditInfoActivity. For other codes
                // the confirm button only closes the dialog.
                chatApplyDialog.setConfirmListener(() -> {
                    switch (data.getErrcode()) {
                        case 100027:
                        case 100028:
                            startActivity(EditInfoActivity.class);
                            break;
                    }
                });
                chatApplyDialog.show();
            }
        });
    }

    /**
     * 关注
     */
    public void followUser(String user_id) {
        // An isFollower of 0 follows at once. Any other value asks for confirmation before
        // unfollowing. Each success updates isFollower, redraws with setFollow and posts
        // Event.Follow with the user id and new state.
        if (isFollower == 0) {
            subscription = acApi.follow(user_id, new HttpOnNextListener<ToastBean>() {
                @Override
                public void onNext(ToastBean bean) {
                    ToastSimple.show2(bean.getMsg());
                    isFollower = 1;
                    setFollow();
                    EventBus.getDefault().post(new Event.Follow(user_id, isFollower));
                }
            });
        } else {
            // A new confirmation dialog is created on every unfollow tap.
            TipTitleTwoDialog titleOneDialog = new TipTitleTwoDialog(this);
            titleOneDialog.setBtnText("取消", "确定");
            titleOneDialog.setContent("确定不再关注Ta?");
            titleOneDialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                @Override
                public void clickOk() {
                    subscription = acApi.unfollow(user_id, new HttpOnNextListener<ToastBean>() {
                        @Override
                        public void onNext(ToastBean bean) {
                            ToastSimple.show2(bean.getMsg());
                            isFollower = 0;
                            setFollow();
                            EventBus.getDefault().post(new Event.Follow(user_id, isFollower));
                        }
                    });
                }
            });
            titleOneDialog.show();
        }
    }

    private void giftTip(String s, int giftId, String giftName, int picId) {
        // The click listener is attached only when the dialog is first created, so it keeps the
        // picId from that first call. Later calls change only the content.
        if (giftDialog == null) {
            giftDialog = new TipImgTxtDialog(mContext);
            giftDialog.setCancelable(false);
            giftDialog.setCanceledOnTouchOutside(false);
            giftDialog.setClickListener(() -> {
                switch (picId) {
                    case 0:
                    case 100003:
                        EventBus.getDefault().post(new Event.GiftBillRefresh());//刷新对方的账单
                        break;
                    case 100002://资料不完善
                        TipEditInfoDialog dialog = new TipEditInfoDialog(mContext);
                        dialog.setClickListener(position -> {
                            switch (position) {
                                case 0:
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("gift", 1001);
                                    bundle.putString("girlmall_id", girlmall_id);
                                    startActivity(EditInfoActivity.class, bundle);
                                    break;
                            }
                            close();
                        });
                        dialog.show();
                        break;
                    default:
                }
            });
        }
        giftDialog.setContent(s, giftId, giftName);//icon和提示
        giftDialog.show();
    }

    /**
     * 充值
     */
    private void showChargeDialog() {
        // A new recharge prompt is created on each call. Its confirm button opens
        // RechargeActivity.
        TipTitleTwoDialog dialog = new TipTitleTwoDialog(this);
        dialog.setTitle("提示");
        dialog.setBtnText("取消", "充值");
        dialog.setContent("你的宝石余额不足，快快充值\n享受浪漫时光");
        dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
            @Override
            public void clickOk() {
                startActivity(RechargeActivity.class);
            }
        });
        dialog.show();
    }

    /**
     * 语音通话
     */
    protected void startVoiceCall(int maxTime) {
        // The call screen opens only while the chat client is connected; otherwise a toast is
        // shown. maxtime comes from sendMicro, and isComingCall false marks the call as outgoing.
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(ShowMainActivity2.this, R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            startActivity(new Intent(ShowMainActivity2.this, VoiceCallActivity.class).putExtra("username", easemob_account)
                    .putExtra("avatar", avatar).putExtra("nick", nickname).putExtra("maxtime", maxTime)
                    .putExtra("receive_user_id", user_id)
                    .putExtra("isComingCall", false));
        }
    }

    /**
     * 视频通话
     */
    protected void startVideoCall(int maxTime) {
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(ShowMainActivity2.this, R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            startActivity(new Intent(ShowMainActivity2.this, VideoCallActivity.class).putExtra("username", easemob_account).
                    putExtra("avatar", avatar).putExtra("nick", nickname).putExtra("maxtime", maxTime)
                    .putExtra("receive_user_id", user_id)
                    .putExtra("isComingCall", false));
        }
    }

    /**
     * 音视频通话
     */
    private void sendMicro(String chat_type) {
        // chat_type "1" is a voice call and "2" a video call. The server returns the allowed
        // max_time. A value of 0 or less shows the low-balance dialog instead of calling. This
        // request is not stored in subscription.
        acApi.sendMicroChatInfo(user_id, chat_type, new HttpOnNextListener2<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> dataMap) {
                // The Integer is unboxed into int, so a response without max_time throws
                // NullPointerException.
                int maxTime = dataMap.get("max_time");
                if (maxTime <= 0) {
                    ToastSimple.show2("余额不足");
                    showRemain();//余额不足时弹窗
                } else {
                    if (chat_type.equals("1")) {
                        startVoiceCall(maxTime);
                    } else if (chat_type.equals("2")) {
                        startVideoCall(maxTime);
                    }
                }
            }

            @Override
            public void onFail(final BaseResponse errResponse) {
                super.onFail(errResponse);
                // Result 200002 shows the low-balance dialog. Other failures show a dialog with
                // res_info, falling back to a fixed network error text when res_info is empty.
                // That dialog is posted to the main looper.
                if (errResponse.getResult() == 200002) {
                    showRemain();//余额不足时弹窗
                } else {
                    //错误提示
                    MainLooper.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            TipTitleTwoDialog dialog = new TipTitleTwoDialog(mContext);
                            dialog.setTitle("提示");
                            dialog.setBtnText("取消", null);
                            dialog.setCancelColor(R.color.ff2770);
                            dialog.setContent(TextUtils.isEmpty(errResponse.getRes_info()) ? "网络请求失败" : errResponse.getRes_info());
                            dialog.show();
                        }
                    });
                }
            }
        });
    }

    /**
     * 关注状态
     */
    private int isFollower = 1;

    /**
     * isFollower is 1 for followed and 0 for not followed. It starts at 1 and is replaced from
     * is_followed in getInfo. This method also makes rrl_follow visible, so it must not run on the
     * own profile.
     */
    private void setFollow() {
        rrl_follow.setVisibility(View.VISIBLE);
        if (isFollower == 1) {
            llt_guanzhu.setVisibility(View.GONE);
            tv_follow.setText("已关注");
            flower_txt.setText("已关注");
            iv_follow.setImageResource(R.drawable.guanzu_gerenye);
            iv_follow.setVisibility(View.GONE);
            rrl_follow.setBackgroundResource(R.drawable.shape_gradient_adadad);
        } else {
            llt_guanzhu.setVisibility(View.GONE);
            tv_follow.setText("关注");//设置关注状态
            flower_txt.setText("关注");
            iv_follow.setImageResource(R.drawable.guanzu_gerenye);
            iv_follow.setVisibility(View.VISIBLE);
            rrl_follow.setBackgroundResource(R.drawable.shape_gradient_follow_select);
        }
    }

    /**
     * The banner data is cleared before the header is reloaded, so stale photos are not shown
     * while getInfo is in flight.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshInfo(Event.RfreshMyInfo infiHomeList) {
        banner_main_alpha.setData(null, null);
        getInfo();//刷新头部信息
    }

    /**
     * Runs the same blacklist check as the first load but only updates Share and the menu label;
     * it never shows the blocking dialog.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void nexusShow(Event.NexusEvent event) {
        //检测拉黑状态
        subscription = acApi.userBlacklistOp(user_id, "check", data -> {
            Share.get().saveBackNexusEasemob(data.getStatus());
            Share.get().saveBackNexusTip(data.getBlack_tip());
            if (data.getStatus() == 1 || data.getStatus() == 3) {
                oneData.setName("解除拉黑");
            } else {
                oneData.setName("拉黑");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeInfo(Event.ChangInfos userInfo) {
        // Only clazz 9 is forwarded, and only to userDataFragment.
        if (userInfo.clazz == 9) {//我的资料
            if (userDataFragment != null) {
                userDataFragment.changeInfo(userInfo);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releasePlayer stops the progress timer and frees the MediaPlayer. Clearing the handler
        // removes the pending gift-animation dismissal, so it cannot run after the activity is
        // destroyed.
        releasePlayer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private int videoShow = 0;

    /**
     * The argument is a bit set built from the constants below. For example, 6 is 2|4, which sets
     * the identity and video bits and not the education bit. A value of 0 returns right after
     * hiding ll_1.
     */
    private void parseVerify(int data) {
        if (data == 0) {
            ll_1.setVisibility(View.GONE);
            return;
        }
        ll_1.setVisibility(View.GONE);
        if ((data & IS_SHIPIN) == IS_SHIPIN) {//视频认证
            iv_icon1.setVisibility(View.GONE);
        } else {
            iv_icon1.setVisibility(View.GONE);
        }
        if ((data & IS_SHENFEN) == IS_SHENFEN) {//身份认证
            iv_icon2.setVisibility(View.GONE);
        } else {
            iv_icon2.setVisibility(View.GONE);
        }
        if ((data & IS_XUELI) == IS_XUELI) {//学历认证
            iv_icon3.setVisibility(View.GONE);
        } else {
            iv_icon3.setVisibility(View.GONE);
        }

    }

    /**
     * Each constant is a separate bit, so one int can carry any combination. A flag is tested with
     * (data & FLAG) == FLAG.
     */
    private static final int IS_XUELI = 1;
    private static final int IS_SHENFEN = 2;
    private static final int IS_SHIPIN = 4;

    private MediaPlayer mediaPlayer = null;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * A new Timer and task are created for every playback start. The task runs off the UI thread
     * and posts to it. It shows the current position in whole seconds, so 2500ms shows as 2. It
     * returns early once the player has been released.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (mediaPlayer == null) {
                        return;
                    }
                    int position = mediaPlayer.getCurrentPosition()/1000;
                    tv_voice_time.setText(StringUtil.formatRecordTime(position));
                });
            }
        };
    }

    /**
     * Set before preparation starts. It is cleared on completion or when the user stops playback,
     * and the voice click handler reads it to choose stop or start.
     */
    private boolean playing = false;
    /**
     * Its callback handles no messages. It is used only for the delayed gift-animation dismissal
     * and is cleared in onDestroy.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    private void startPlaying(String url) {
        playing = true;
        // Any earlier player and timer are released first, so at most one player exists and a
        // replay starts from the beginning.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        // On completion, the timer is cancelled and the label goes back to the full clip length,
        // matching the manual stop path.
        mediaPlayer.setOnCompletionListener(mp -> {
            playing = false;
            if(timer!=null){
                timer.cancel();
                timer =null;
            }
            tv_voice_time.setText(StringUtil.formatRecordTime(audioLength));
        });
        // Progress ticks start only once the clip is prepared: the task runs right away and then
        // every 500ms.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            initTimer();
            timer.schedule(timerTask,0,500);
        });
        // prepareAsync prepares off the UI thread, with the prepared listener starting playback.
        // If setDataSource throws, the error is only printed and playing stays true, so the next
        // tap takes the stop branch.
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        // The timer is cancelled before the player is released, so no new tick is scheduled. A
        // tick already queued sees the null player and returns.
        if(timer!=null){
            timer.cancel();
            timer =null;
        }
        if(mediaPlayer!=null) {
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    private void getUserInfo() {
        subscription = acApi.getUserProfile(user_id, new HttpOnNextListener<UserInfoData>() {
            @Override
            public void onNext(UserInfoData bean) {
                // showUserService runs on every response and refills the service list with four
                // entries.
                showUserService();
                // Prices, accept flags, rating and tags are set only when the intro list is
                // non-empty. With an empty list they keep their previous values; before the first
                // such response, the accept flags are 0, so showMicro shows both options as
                // unavailable.
                if (bean.getIntro() != null && !bean.getIntro().isEmpty()) {
                    if (Share.get().getUserUid().equals(user_id)) {
                        if (!TextUtils.isEmpty(bean.getProfession())) {
                            rl_pro_layout.setVisibility(View.VISIBLE);
                            tv_pro_name.setText(bean.getProfession());
                        } else {
                            rl_pro_layout.setVisibility(View.GONE);
                        }
                    }
                    user_info_div.setVisibility(View.VISIBLE);
                    geren_layout.setVisibility(View.VISIBLE);
                    video_price = bean.getVideo_price();
                    chat_price = bean.getChat_price();
                    video_accept = bean.getVideo_accept();
                    voice_accept = bean.getVoice_accept();
                    rb_evaluate.setRating(bean.getScore());
                    List<TagEvaluateBean> dataList = new ArrayList<>();
                    int siz = bean.getIntro().size();
                    // At most four intro tags are shown. For example, six intros produce tags for
                    // indices 0 to 3, each with a colour background from ColorUtils.
                    if (bean.getIntro().size() > 4) {
                        siz = 4;
                    }
                    for (int i = 0; i < siz; i++) {
                        TagEvaluateBean data = new TagEvaluateBean();
                        data.setName((String) bean.getIntro().get(i));
                        data.setResId(ColorUtils.getColoSelectRes());
                        dataList.add(data);
                    }
                    // A max select count of 0 means the tags cannot be selected; they are
                    // display-only.
                    mTagFlowLayout.setMaxSelectCount(0);
                    TagAdapter tagAdapter = new TagAdapter<TagEvaluateBean>(dataList) {
                        @Override
                        public View getView(FlowLayout parent, int position, TagEvaluateBean dataListBean) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(
                                    R.layout.flowlayout_user_xingxiang_textview,
                                    mTagFlowLayout, false);
                            tv.setText(dataListBean.getName());
                            tv.setBackgroundResource(dataListBean.getResId());
                            return tv;
                        }
                    };
                    mTagFlowLayout.setAdapter(tagAdapter);
                }
                // With no voice, the clip fields are reset, so the click handler shows its toast.
                // The label is reset to 00:00 and the row is hidden.
                if(TextUtils.isEmpty(bean.getVoice())){
                    audioUrl =null;
                    audioLength = 0;
                    tv_voice_time.setText("00:00");
                    ll_voice_click.setVisibility(View.GONE);
                    ll_voice_click.setBackgroundResource(R.drawable.shape_gradient_323653_bg);
                }else {
                    audioUrl =bean.getVoice();
                    audioLength =bean.getVoice_duration();
                    ll_voice_click.setVisibility(View.VISIBLE);
                    ll_voice_click.setBackgroundResource(R.drawable.shape_gradient_22f4da_83f1ff);
                    tv_voice_time.setText(StringUtil.formatRecordTime(bean.getVoice_duration()));
                }
                // An empty signature leaves tv_sign as it was. Only a non-empty one is written and
                // shown.
                String sign = bean.getSignature();
                if (!TextUtils.isEmpty(sign)) {
                    tv_sign.setText(sign);
                    tv_sign.setVisibility(View.VISIBLE);
                }
                display = bean.getDisplay();
                is_pay = bean.getIs_pay();
                self_vip = bean.getSelf_vip();
                mWechat_account = bean.getWechat_account();
                // The wechat and call rows are enabled last, after every field their handlers read
                // has been assigned.
                rll_wechat.setEnabled(true);
                voice_video_layout.setEnabled(true);

            }
        });
    }

    private void getMomentInfo() {
        // has_pub 1 shows the moments section. The row adapter is set only when the list is
        // non-empty, and tapping an item opens LifeDynamicsActivity with the same extras as
        // rll_life.
        subscription = acApi.momentsInfo(user_id, data -> {
            if (data != null) {
               if(data.getHas_pub()==1){
                   rll_life.setVisibility(View.VISIBLE);
               }else {
                   rll_life.setVisibility(View.GONE);
               }

                if (data.getList() != null && data.getList().size() > 0) {
                    UserLifeAdapter adapter = new UserLifeAdapter(mContext, data.getList(), R.layout.item_rec_life);
                    adapter.setLifeItemListener(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", user_id);
                        bundle.putInt("showInfo", LifeDynamicsActivity.SHOW_USER);
                        startActivity(LifeDynamicsActivity.class, bundle);
                    });
                    rec_lifes.setAdapter(adapter);
                }
            }
        });
    }

    //语音视频通话选择弹窗
    private void showMicro() {
        // A new bottom sheet is built on each tap. Each option shows its per-minute price when its
        // accept flag is 1. Tapping an option that is off only closes the sheet.
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_normal, null);
        TextView tv_voice = contentView.findViewById(R.id.voice_tv);
        if (voice_accept == 1) {
            tv_voice.setText("语音通话（" + chat_price + "宝石/分钟）");
        } else {
            tv_voice.setText("语音通话（未开通）");
        }
        TextView tv_vedio = contentView.findViewById(R.id.video_tv);
        if (video_accept == 1) {
            tv_vedio.setText("视频通话（" + video_price + "宝石/分钟）");
        } else {
            tv_vedio.setText("视频通话（未开通）");
        }
        LinearLayout voice_layout = contentView.findViewById(R.id.voice_layout);
        voice_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (voice_accept == 1) {
                    sendMicro("1");
                }
                bottomDialog.dismiss();
            }
        });
        LinearLayout video_layout = contentView.findViewById(R.id.video_layout);
        video_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video_accept == 1) {
                    sendMicro("2");
                }
                bottomDialog.dismiss();
            }
        });
        TextView cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // contentView was inflated with a null parent, so it has no layout params until
        // setContentView attaches it. Reading them before that line would return null. The width
        // is then set to the full screen.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    //用户未上传微信号
    private void showNoWechat() {
        // This uses the same layout as showStatusWechat, with different text. The cancel button is
        // hidden, OK closes the dialog, and the width is fixed to y608 and centered. Layout params
        // are read after setContentView for the same reason as in showMicro.
        final Dialog bottomDialog = new Dialog(mContext, R.style.MyDialog);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wechat_no_layout, null);
        TextView btn_cac = contentView.findViewById(R.id.cancel_btn);
        TextView btn_ok = contentView.findViewById(R.id.sure_btn);
        TextView tv_tips = contentView.findViewById(R.id.title_name);
        TextView cont_tv = contentView.findViewById(R.id.content);
        tv_tips.setText("用户没有上传微信号");
        cont_tv.setText("没有获取到微信号");
        btn_cac.setVisibility(View.GONE);
        btn_ok.setOnClickListener(new View.OnClickListener() {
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

    //审核中微信号
    private void showStatusWechat() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.MyDialog);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wechat_no_layout, null);
        TextView btn_cac = contentView.findViewById(R.id.cancel_btn);
        TextView btn_ok = contentView.findViewById(R.id.sure_btn);
        TextView tv_tips = contentView.findViewById(R.id.title_name);
        TextView cont_tv = contentView.findViewById(R.id.content);
        tv_tips.setText("提示");
        cont_tv.setText("用户微信号认证中");
        btn_cac.setVisibility(View.GONE);
        btn_ok.setOnClickListener(new View.OnClickListener() {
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

    //普通用户查看微信号弹窗
    private void checkWechatinfo(final String info, String is_count) {
        // is_count is the number of free views left today. A positive count shows that number,
        // otherwise the price is shown. Buying is free while the count is positive; after that it
        // is allowed only if the balance in coin_baoshi covers coin_price.
        final WechatInfoDialog wechatInfoDialog = new WechatInfoDialog(mContext);
        wechatInfoDialog.show();
        wechatInfoDialog.setContent("*********");//最初为******
        final int remainCount = Integer.parseInt(is_count);
        if (remainCount > 0) {
            wechatInfoDialog.setWechatContent("查看微信号（今日剩余" + is_count + "次）");
        } else {
            wechatInfoDialog.setWechatContent("查看微信号（" + info + "宝石）");
        }
        wechatInfoDialog.setClickListener(new WechatInfoDialog.ClickListener() {
            @Override
            public void clickOk() {

            }

            @Override
            public void clickBuy() {
                final int price = Integer.valueOf(coin_price);//价格
                final int coin = Integer.valueOf(coin_baoshi);//余额
                if (remainCount <= 0) {
                    if (coin >= price) {
                        buyWechatInfo();
                    } else {
                        ToastSimple.show2("余额不足");
                        showRemain();//余额不足时弹窗
                    }
                } else {
                    buyWechatInfo();
                }
            }

            @Override
            public void clickNot() {
            }
        });
    }

    //显示已解锁的微信号，可复制
    private void showWechatinfo(final String wechat) {
        // The buy button copies the account to the clipboard. The system clipboard service is an
        // android.content.ClipboardManager, which extends the android.text class used in this
        // cast.
        final WechatInfoDialog wechatInfoDialog = new WechatInfoDialog(mContext);
        wechatInfoDialog.show();
        wechatInfoDialog.setContent(wechat);
        wechatInfoDialog.setClickListener(new WechatInfoDialog.ClickListener() {
            @Override
            public void clickOk() {

            }

            @Override
            public void clickBuy() {
                ClipboardManager c = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                if (c != null) {
                    c.setText(wechat);
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void clickNot() {
            }
        });
    }

    //获取解锁微信号的价格
    private void getWechatPayInfo() {
        // No request is made when user_id is empty. The response is read as a string map holding
        // the balance (coin_baoshi) and the price (coin_price), which are stored before the pay
        // dialog opens.
        if (!TextUtils.isEmpty(user_id)) {
            subscription = acApi.getWeChatInfoPrice(user_id, new HttpOnNextListener3() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(Object o) {
                    coin_baoshi = ((Map<String, String>) o).get("coin_baoshi");
                    coin_price = ((Map<String, String>) o).get("coin_price");
                    WechatVipDialog();
                }
            });
        }
    }

    //微信号弹窗
    private void WechatVipDialog() {
        // The OK button opens the membership screen. Buy returns without effect when either value
        // is empty. Otherwise the two strings are compared as ints. For example, a balance of "50"
        // and price "30" buys, while "20" against "30" shows a toast and the low-balance dialog.
        final WechatVipDialog wechatVipDialog = new WechatVipDialog(mContext);
        wechatVipDialog.show();
        wechatVipDialog.setContent("付费查看（" + coin_price + "宝石）");
        wechatVipDialog.setClickListener(new WechatVipDialog.ClickListener() {
            @Override
            public void clickOk() {
                startActivity(NewmemberActivity.class);
            }

            @Override
            public void clickBuy() {
                if (TextUtils.isEmpty(coin_baoshi) || TextUtils.isEmpty(coin_price)) {
                    return;
                }
                final int price = Integer.valueOf(coin_price);//价格
                final int coin = Integer.valueOf(coin_baoshi);//余额
                if (coin >= price) {
                    buyWechatInfo();//调用接口
                } else {
                    ToastSimple.show2("余额不足");
                    showRemain();//余额不足时弹窗
                }
            }

            @Override
            public void clickNot() {
            }
        });
    }

    //购买解锁微信号
    private void buyWechatInfo() {
        // Sends the stored price and this user's id. The response is handled on the main looper.
        // Code "1" stores the account and sets is_pay to "1", so the next wechat tap shows the
        // account without another request. Other codes show a failure toast.
        subscription = acApi.payWeChatInfo(coin_price,user_id, new HttpOnNextListener2() {
            @Override
            public void onNext(Object response) {
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        String wechat = ((Map<String, String>) response).get("wechat_account");
                        String result = ((Map<String, String>) response).get("code");
                        if (result != null && result.equals("1")) {
                            mWechat_account = wechat;
                            is_pay = "1";
                            showWechatinfo(wechat);//微信显示
                        } else {
                            ToastSimple.show2("购买失败，请重新再试");
                        }
                    }
                });

            }

            @Override
            public void onFail(BaseResponse errResponse) {
                super.onFail(errResponse);
                if (errResponse.getResult() == 200002) {
                    showRemain();//余额不足时弹窗
                }
            }
        });
    }

    private void sendGift(final HomeGiftInfoBean.MeetWayGiftBean.ListBean giftContentBean, int isRandom) {
        // On success, the gift animation is shown and the picker is dismissed. Failure result
        // 200002 shows the low-balance dialog.
        subscription = acApi.giftChatSend(user_id, giftContentBean.getId(), new HttpOnNextListener2<ReviewData>() {
            @Override
            public void onNext(ReviewData data) {
                if (animDialog == null) {
                    animDialog = new GiftAnimDialog(mContext);
                }
                animDialog.setContent(giftContentBean.getBig_icon(), data.getMsg());
                animDialog.show();
                // After 3000ms, the animation dialog is dismissed and GiftBillRefresh is posted.
                // onDestroy removes this callback if the activity goes away first.
                handler.postDelayed(() -> {
                    animDialog.dismiss();
                    // Nulling the field means the next gift builds a new GiftAnimDialog instead of
                    // reusing the dismissed one.
                    animDialog = null;
                    EventBus.getDefault().post(new Event.GiftBillRefresh());
                }, 3000);
                if (instance != null) {
                    instance.dismiss();
                }
                // Only random gifts (isRandom 1) also send a chat message to easemob_account,
                // carrying the gift and both users' names and avatars.
                if(isRandom==1){//随机礼物
                    EMMessage message = EMMessage.createTxtSendMessage("[搭讪礼物]", easemob_account);
                    message.setAttribute("gift_msg", true);
                    message.setAttribute("big_icon", giftContentBean.getBig_icon());
                    message.setAttribute("GIFT_NAME", giftContentBean.getName());
                    message.setAttribute("GIFT_VALUE", giftContentBean.getCoin() + "");
                    message.setAttribute("userName", Share.get().getUserNickname());
                    message.setAttribute("userAvatar", Share.get().getUserAvatar());
                    message.setAttribute("friendsName", nickname);
                    message.setAttribute("friendsAvatar", avatar);
                    // When the stored blacklist status is non-zero, the stored tip is attached as
                    // ShieldingRemind. Otherwise an empty value is sent.
                    if (Share.get().getBackNexusEasemob() != 0) {
                        message.setAttribute("ShieldingRemind", Share.get().getBackNexusTip());
                    } else {
                        message.setAttribute("ShieldingRemind", "");
                    }
                    EMClient.getInstance().chatManager().sendMessage(message);
                }
            }

            @Override
            public void onFail(BaseResponse errResponse) {
                super.onFail(errResponse);
                if (errResponse.getResult() == 200002) {
                    showRemain();//余额不足时弹窗
                }
            }
        });
    }

    //充值等等
    private void showRemain() {
        // The dialog is created once. Its click listener opens RechargeActivity, and its cancel
        // listener does nothing.
        if (tipDialog == null) {
            tipDialog = new ProfitTipDialog(mContext);
            tipDialog.setTitle("您的宝石余额不够哦~");
            tipDialog.setLeftOkText("取消", getResources().getColor(R.color.FF027BFF));
            tipDialog.setcancel("充值");
            tipDialog.setClickListener(() -> {
                startActivity(RechargeActivity.class);
            });
            tipDialog.setCancleListener(() -> {
            });
        }
        // The isShowing check stops repeated failures from opening the same dialog again while it
        // is already on screen.
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    //我有标签
    private void showUserService() {
        // The list is cleared and given four empty strings, so after each call it has exactly four
        // entries for the adapter to draw.
        mServiceList.clear();
        for (int i = 0; i < 4; i++) {
            mServiceList.add("");
        }
        // The adapter and layout manager are set up only on the first call. Later calls only refill
        // mServiceList.
        if (mUserServiceAdapter == null) {
            mUserServiceAdapter = new UserServiceAdaper(mServiceList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rc_user_service.setHasFixedSize(true);
            rc_user_service.setNestedScrollingEnabled(false);
            rc_user_service.setFocusable(false);
            rc_user_service.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rc_user_service.setLayoutManager(layoutManager);
            rc_user_service.setAdapter(mUserServiceAdapter);
        }
    }
}
