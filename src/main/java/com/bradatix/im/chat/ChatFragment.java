/*
 * Runs one chat screen on top of the library's chat fragment and adds paid messaging, gifts, voice
 * and video calls, and shop or profile cards. Outgoing messages go through sendMessageIsFree to
 * getMicroChatInfo, which asks the server about price, balance and online state before the message
 * is saved locally. Sent and received counts arrive over EventBus in getMsgNum and are reported in
 * batches by chatCallback, both at setup and on an Rx interval timer. Each request shares the
 * single fgApi client and overwrites the one subscription field. EventBus registration in
 * onCreateView and the message listener added in setUpView are both undone in onDestroy.
 */
package com.bradatix.im.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.zenviren.network.base.AppHolder;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpLoggingInterceptor;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.ChatCallbackBean;
import com.zenviren.network.response.data.DianPuData;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.NumberFormat;
import com.zenviren.network.util.ToastSimple;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.model.ClickEvent;
import com.hyphenate.easeui.model.MsgSuccessBean;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseEvent;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.custom.CustomChatPrimaryMenu;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.orhanobut.logger.Logger;
import com.bradatix.bean.EaseGiftBean;
import com.bradatix.im.dianpu.DianPuListActivity;
import com.bradatix.im.domain.EmojiconCustomBoy1Data;
import com.bradatix.im.domain.EmojiconCustomBoy2Data;
import com.bradatix.im.domain.EmojiconCustomGirl1Data;
import com.bradatix.im.domain.EmojiconCustomGirl2Data;
import com.bradatix.im.yaoyuedetailed.YaoYueDetailedActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.dialog.ChatVipDialog;
import com.bradatix.zhiyu.dialog.FeelingExplanDialog;
import com.bradatix.zhiyu.dialog.FeelingGetDialog;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.common.meettrip.MeetTripActivity;
import com.bradatix.zhiyu.ui.common.member.NewmemberActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.girlmodule.timeselect.MetTimeSetActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GsonUtil;
import com.bradatix.zhiyu.util.MainLooper;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Subscription;

/**
 * Registers itself as the chat fragment helper in setUpView, so the base hooks overridden below
 * (message attributes, avatar clicks, bubble long clicks, extend menu clicks) are handled by this
 * class.
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Match count from the latest chatCallback response, kept as a string for tv_num and
     * FeelingExplanDialog; it stays null until the first response arrives.
     */
    private String feelingNum;
    /**
     * Built only once, so the frozen-account dialog cannot stack if several chatCallback responses
     * report status 0.
     */
    private TipDialog tipDialog;
    /**
     * Built lazily in showRemainDialog and reused on later calls.
     */
    private ProfitTipDialog tipRemainDialog;
    /**
     * Shared by the gift-sent path and giftDialog; each show schedules a 3 s dismissal that also
     * sets this to null, so the next show builds a new dialog.
     */
    private GiftAnimDialog giftTipDialog;//礼物特效动画

    /**
     * Request client for every server call in this class, built from getOkApi.
     */
    private Api fgApi;
    /**
     * Kept from onAttach and used as the context for dialogs and call intents.
     */
    private Context mContext;
    /**
     * Lets onActivityResult pick out results that come back from ContextMenuActivity.
     */
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    /**
     * Extend menu ids that onExtendMenuItemClick switches on.
     */
    private static final int ITEM_DIANPU = 11;//店铺
    private static final int ITEM_VOICE_CALL = 15;//语音通话
    private static final int ITEM_VIDEO_CALL = 16;//视频通话
    /**
     * Incremented by getMsgNum for each sent message and reset to 0 by every chatCallback report.
     */
    private int msgSendNum;//消息发送数
    /**
     * Incremented by getMsgNum for each received message and reset with msgSendNum.
     */
    private int msgReceiveNum;//消息收到数

    /**
     * Time in milliseconds when getMicroChatInfo last accepted a call; used for its 1000 ms
     * throttle.
     */
    private long sendTime;//发送消息时间

    /**
     * Set to true in setUpView, which makes onSetMessageAttributes add em_robot_message.
     */
    private boolean isRobot;
    /**
     * Makes the non-VIP prompt in getMicroChatInfo appear at most once for each fragment instance.
     */
    private boolean isShowVip = false;

    /**
     * Holds only the most recent request, because each request method assigns to it;
     * unSubscription therefore cancels only that last one.
     */
    public Subscription subscription;
    /**
     * Periodic report timer started in setUpView and disposed in unSubscription.
     */
    public Disposable timer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built before the base view is created, because every request method below goes through
        // fgApi.
        fgApi = new Api(getOkApi(), getActivity());
        // Delivers the @Subscribe events handled below; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState, true);
    }

    @Override
    public void initEmoj(List<EaseEmojiconGroupEntity> emojiconGroupList) {
        // Gender 0 gets the two girl emoji sets and any other value gets the boy sets; they are
        // added before super.initEmoj so the base class sees the extended list.
        if (Share.get().getUserGender() == 0) {
            emojiconGroupList.add(EmojiconCustomGirl1Data.getData());
            emojiconGroupList.add(EmojiconCustomGirl2Data.getData());
        } else {
            emojiconGroupList.add(EmojiconCustomBoy1Data.getData());
            emojiconGroupList.add(EmojiconCustomBoy2Data.getData());
        }
        // A null message makes getMicroChatInfo only refresh price, balance, online buttons, the
        // VIP prompt and the input hint; no message is saved.
        getMicroChatInfo(null);
        Logger.t("emojjson").i(GsonUtil.GsonString(emojiconGroupList));
        super.initEmoj(emojiconGroupList);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setUpView() {
        // The helper must be set before super.setUpView so the base class routes its callbacks
        // here.
        setChatFragmentHelper(this);
        isRobot = true;//使用ture
        super.setUpView();

        // sys_Msg comes from the base fragment; when it is empty, sendSysTipMsg may insert the
        // first-chat reminder instead.
        sendSysTipMsg(sys_Msg);

        // Routes by gender and met_timeType: gender 0 either posts MeetType for meet_invite or
        // opens MeetTripActivity; other genders open details for meet_detail or post MeetType for
        // meet_choose, and any other type does nothing.
        tv_met_time.setOnClickListener(v -> {
            if (Share.get().getUserGender() == 0) {
                //女士
                if (met_timeType.equals("meet_invite")) {
                    //接受男士邀约
                    EventBus.getDefault().post(new Event.MeetType(met_timeType));
                } else {
                    Intent intent = new Intent(getActivity(), MeetTripActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }

            } else {
                //男士
                if (met_timeType.equals("meet_detail")) {
                    // The outer else already excludes gender 0, so this test only separates gender
                    // 1 from other values; for example, gender 2 with meet_detail opens
                    // MeetTripActivity.
                    if (Share.get().getUserGender() == 1) {
                        // 跳转到约期详情
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", toChatUserUid);
                        bundle.putString("user_name", toChatUserNike);
                        bundle.putString("user_avatar", toChatUserAvatar);
                        // The chat partner is passed as gender 0 to the detail screen.
                        bundle.putInt("user_gender", 0);

                        Intent intent = new Intent(getActivity(), YaoYueDetailedActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MeetTripActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }

                } else if (met_timeType.equals("meet_choose")) {
                    //确定约期
                    EventBus.getDefault().post(new Event.MeetType(met_timeType));
                }
            }
        });

        // Listens for incoming gift messages; removed again in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        // Scans stored messages in order and plays the animation only for the first unread gift
        // message; the break stops later gifts from queuing more animations.
        if (conversation != null) {
            List<EMMessage> messages = conversation.getAllMessages();
            int size = messages.size();
            for (EMMessage emMessage : messages) {
                if (emMessage.isUnread() && emMessage.getBooleanAttribute("gift_msg", false)) {
                    String gifImgUrl = emMessage.getStringAttribute("big_icon", "");
                    EventBus.getDefault().post(new Event.Gift(gifImgUrl));
                    break;
                }
            }
        }
        // Shows the explanation with the current feelingNum, which is null if no chatCallback
        // response has arrived yet.
        rl_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeelingExplanDialog feelingExplanDialog = new FeelingExplanDialog(getActivity(), feelingNum);
                feelingExplanDialog.show();
            }
        });

        // First report, sent at setup with zero counts unless messages were counted earlier.
        chatCallback();
        // A chat duration of 0 disables periodic reporting.
        if(Share.get().getChatDuration()!=0){
            int second=Share.get().getChatDuration();
            // interval(0, second) ticks at once and then every second seconds (for 30: at 0, 30,
            // 60 s); the filter drops ticks when both counters are 0, so a report goes out only
            // after some traffic.
            timer= Observable.interval(0, second, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .filter(new Predicate<Long>() {
                        @Override
                        public boolean test(Long aLong) throws Exception {
                            if(msgSendNum==0&&msgReceiveNum==0){
                                return false;
                            }else{
                                return true;
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long integer) throws Exception {
                            Logger.e(second+"秒执行一次"+"\nmsgSendNum="+msgSendNum+"\nmsgReceiveNum="+msgReceiveNum);
                            chatCallback();
                        }
                    });
        }
    }

    /**
     * Copies the counters and zeroes them before the request, so messages counted while the
     * request is in flight go into the next report; for example, 3 sent and 1 received are sent as
     * (3, 1) and the counters restart at 0.
     */
    private void chatCallback() {
        int msgSend=msgSendNum;
        int msgReceive=msgReceiveNum;
        msgSendNum=0;
        msgReceiveNum=0;
        fgApi.chatCallback(toChatUserUid, msgSend, msgReceive, new HttpOnNextListener<ChatCallbackBean>() {
            @Override
            public void onNext(ChatCallbackBean o) {
                // The count is written to tv_num, while rl_heart is hidden on every response.
                feelingNum = o.getMatch_num() + "";
                tv_num.setText(feelingNum);
                rl_heart.setVisibility(View.GONE);
                // Status 0 shows a non-cancelable dialog saying the other account is temporarily
                // frozen; pressing OK finishes the activity.
                if (o.getChat_user_status() == 0) {
                    //异常用户处理
                    if (tipDialog == null) {
                        tipDialog = new TipDialog(getActivity());
                        tipDialog.setCancelable(false);
                        tipDialog.setBtnText("确定");
                        tipDialog.setContent("因为对方内容涉及不良信息，账号已经被临时冻结");
                        tipDialog.setClickListener(new TipDialog.ClickListener() {
                            @Override
                            public void clickOk() {
                                getActivity().finish();
                            }
                        });
                        tipDialog.show();
                    }
                } else {
                    // A pop flag of 1 shows FeelingGetDialog, whose button reuses the tv_met_time
                    // routing through performClick.
                    if (o.getIs_show_chat_pop() == 1) {
                        FeelingGetDialog feelingGetDialog = new FeelingGetDialog(getActivity());
                        feelingGetDialog.setData(o);
                        feelingGetDialog.show();
                        feelingGetDialog.addClickListener(new FeelingGetDialog.ClickListener() {
                            @Override
                            public void onclick() {
                                tv_met_time.performClick();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void registerExtendMenuItem() {
        // Loads the gem balance and gift list into the input menu alongside the base menu items.
        super.registerExtendMenuItem();
        getBaoShiNum();
        getGiftList();
        // The extra items are registered only for single chats; items with id 3 lead to
        // showTipGift in onExtendMenuItemClick.
        if (chatType==EaseConstant.CHATTYPE_SINGLE){
            inputMenu.registerExtendMenuItem("礼物", R.drawable.custom_dianpu, 3, extendMenuItemClickListener);
            ((CustomChatPrimaryMenu) inputMenu.getPrimaryMenu()).registerExtendMenuItem("", R.drawable.custom_yuyin_selector, 0, extendMenuItemClickListener);
            ((CustomChatPrimaryMenu) inputMenu.getPrimaryMenu()).registerExtendMenuItem("送礼物", R.drawable.custom_liwu, 3, extendMenuItemClickListener);
            ((CustomChatPrimaryMenu) inputMenu.getPrimaryMenu()).registerExtendMenuItem("", R.drawable.custom_emoji_selector, EaseChatInputMenu.ITEM_EMOJI, extendMenuItemClickListener);
            ((CustomChatPrimaryMenu) inputMenu.getPrimaryMenu()).registerExtendMenuItem("", R.drawable.custom_more_selector, EaseChatInputMenu.ITEM_MORE, extendMenuItemClickListener);
        }
        // A gift is charged on the server first, and the gift text message is sent only after the
        // charge succeeds.
        inputMenu.setGiftListener(new EaseChatInputMenu.SendGiftListener() {
            @Override
            public void sendGift(EaseGiftBean giftBean) {
                // Overwrites subscription, so a request made earlier is no longer reachable by
                // unSubscription.
                subscription = fgApi.giftChatSend(toChatUserUid, giftBean.getId(), new HttpOnNextListener2<ReviewData>() {
                    @Override
                    public void onNext(ReviewData data) {
                        // Carries gift_msg and big_icon, which the receiving side's msgListener
                        // uses to post Event.Gift.
                        EMMessage message1 = EMMessage.createTxtSendMessage("[小礼物]", toChatUsername);
                        message1.setAttribute("gift_msg", true);
                        message1.setAttribute("big_icon", giftBean.getBig_icon());
                        message1.setAttribute("GIFT_NAME", giftBean.getName());
                        message1.setAttribute("GIFT_VALUE", giftBean.getCoin() + "");
                        message1.setAttribute("userName", Share.get().getUserNickname());
                        message1.setAttribute("userAvatar", Share.get().getUserAvatar());
                        message1.setAttribute("friendsName", toChatUserNike);
                        message1.setAttribute("friendsAvatar", toChatUserAvatar);
                        // ShieldingRemind follows the same rule as in onSetMessageAttributes: the
                        // stored tip when getBackNexusEasemob is nonzero, otherwise an empty
                        // string.
                        if (Share.get().getBackNexusEasemob() != 0) {
                            message1.setAttribute("ShieldingRemind", Share.get().getBackNexusTip());
                        } else {
                            message1.setAttribute("ShieldingRemind", "");
                        }
                        EMClient.getInstance().chatManager().sendMessage(message1);
                        messageList.refresh();
                        // Reloads the balance after the charge.
                        getBaoShiNum();

                        if (giftTipDialog == null) {
                            giftTipDialog = new GiftAnimDialog(getActivity());
                        }
                        giftTipDialog.setContent(giftBean.getBig_icon(), "恭喜您，传达心意成功!");
                        giftTipDialog.show();
                        // Dismisses after 3000 ms; the null check covers the case where another
                        // delayed runnable has already dismissed and cleared the shared dialog.
                        handler.postDelayed(() -> {
                            if (giftTipDialog != null) {
                                giftTipDialog.dismiss();
                                giftTipDialog = null;
                            }
                        }, 3000);
                    }

                    @Override
                    public void onFail(BaseResponse errResponse) {
                        // Result 200002 opens the recharge prompt; the balance is reloaded on
                        // every failure.
                        if (errResponse.getResult() == 200002) {
                            showRemainNormal();
                        }
                        getBaoShiNum();
                    }
                });
            }

            @Override
            public void remain() {
                // The input menu calls this directly when it decides the balance is too low,
                // without a server request.
                showRemainNormal();
            }
        });
        // Opens the recharge screen from the input menu.
        inputMenu.setRechargeListener(() -> {
            Intent intent = new Intent(getActivity(), RechargeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        });
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // Always true once setUpView has run.
        if (isRobot) {
            message.setAttribute("em_robot_message", isRobot);
        }

        // Sender fields come from Share and partner fields come from the base fragment's
        // toChatUser values.
        message.setAttribute("userName", Share.get().getUserNickname());
        message.setAttribute("userAvatar", Share.get().getUserAvatar());
        message.setAttribute("EXTRA_USER_XINZUO", Share.get().getUserXingZuo());
        message.setAttribute("EXTRA_USER_VIP", Share.get().getUserVip());
        message.setAttribute("friendsName", toChatUserNike);
        message.setAttribute("friendsAvatar", toChatUserAvatar);
        message.setAttribute("EXTRA_FRIENDS_XINZUO", toChatUserXinZuo);
        message.setAttribute("EXTRA_FRIENDS_VIP", toChatUserVip);

        // The stored tip is attached only while getBackNexusEasemob is nonzero; otherwise an empty
        // string is attached.
        if (Share.get().getBackNexusEasemob() != 0) {
            message.setAttribute("ShieldingRemind", Share.get().getBackNexusTip());
        } else {
            message.setAttribute("ShieldingRemind", "");
        }
    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String username) {
        // Opens the own profile when the clicked username matches the stored login name; any other
        // username opens the chat partner's profile.
        Intent intent = new Intent(getActivity(), ShowMainActivity2.class);
        Bundle bundle = new Bundle();
        if (username.equals(Share.get().getEaseMobUserName())) {
            bundle.putString("user_id", Share.get().getUserUid());
        } else {
            bundle.putString("user_id", toChatUserUid);
        }
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，demo这里不做覆盖，如需覆盖，返回true
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        // Gray reminder messages (marked chatreminding in sendSysTipMsg) and voice messages get no
        // context menu; others open ContextMenuActivity, whose result is handled in
        // onActivityResult.
        if(!message.getBooleanAttribute("chatreminding",false)){
            if (message.getType() == EMMessage.Type.VOICE) {
                return;
            }
            startActivityForResult(new Intent(getActivity(), ContextMenuActivity.class).putExtra("message", message),
                    REQUEST_CODE_CONTEXT_MENU);
        }

    }

    /**
     * Always returns false after acting, whatever the item id.
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case ITEM_VOICE_CALL:
                startVoiceCall();
                if (inputMenu != null) {
                    inputMenu.hideExtendMenuContainer();
                }
                break;
            case ITEM_VIDEO_CALL:
                startVideoCall();
                if (inputMenu != null) {
                    inputMenu.hideExtendMenuContainer();
                }
                break;
            case ITEM_DIANPU:
                //进入店铺列表
                Intent intent3 = new Intent(getActivity(), DianPuListActivity.class);
                startActivity(intent3);
                break;
            // Id 3 is the id given to both gift items in registerExtendMenuItem.
            case 3:
                inputMenu.showTipGift();
                break;
        }

        return false;
    }

    @Override
    public void onVoiceClick() {
        // Type "1" is voice; sendMicro first gets the allowed call time and then calls
        // startVoiceCall.
        sendMicro("1");
    }

    @Override
    public void onVideoClick() {
        // Type "2" is video, routed like voice to startVideoCall.
        sendMicro("2");

    }

    /**
     * Turns a shop picked in DianPuListActivity into a text message whose attributes carry the
     * shop fields for the custom bubble.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void sendData(Event.SendDianPu event) {
        DianPuData dianPuData = event.data;
        String title = dianPuData.getTitle();//店铺名称
        String avgPrice = NumberFormat.dTs(dianPuData.getAvgPrice());//人均消费
        String catName2 = dianPuData.getCatName2();//店铺类型
        String rating = NumberFormat.dTs2(dianPuData.getRating());//店铺评分
        String coverUrl = dianPuData.getCoverUrl();//封面地址
        String address = dianPuData.getAddress();//店铺地址
        // An empty phone number is replaced with a "no contact phone" text.
        String telephones = (TextUtils.isEmpty(dianPuData.getTelephones())) ? "暂无联系电话" : dianPuData.getTelephones();//店铺联系电话
        String city = dianPuData.getCity();//城市
        String geoPoint_lat = "";//纬度
        String geoPoint_lon = "";
        // Without a geo point the coordinates are sent as "0" and "0" rather than empty strings.
        if (dianPuData.getGeoPoint() != null) {
            geoPoint_lat = dianPuData.getGeoPoint().getLat() + "";
            geoPoint_lon = dianPuData.getGeoPoint().getLon() + "";
        } else {
            geoPoint_lat = "0";
            geoPoint_lon = "0";
        }
        //创建一条文本消息
        EMMessage message1 = EMMessage.createTxtSendMessage("[店铺信息]", toChatUsername);
        message1.setAttribute("dianpumsg", true);
        message1.setAttribute("title", title);
        message1.setAttribute("avgPrice", avgPrice);
        message1.setAttribute("catName2", catName2);
        message1.setAttribute("rating", rating);
        message1.setAttribute("coverUrl", coverUrl);
        message1.setAttribute("address", address);
        message1.setAttribute("telephones", telephones);
        message1.setAttribute("city", city);
        message1.setAttribute("geoPoint_lat", geoPoint_lat);
        message1.setAttribute("geoPoint_lon", geoPoint_lon);
        message1.setAttribute("userName", Share.get().getUserNickname());
        message1.setAttribute("userAvatar", Share.get().getUserAvatar());
        message1.setAttribute("friendsName", toChatUserNike);
        message1.setAttribute("friendsAvatar", toChatUserAvatar);

        if (Share.get().getBackNexusEasemob() != 0) {
            message1.setAttribute("ShieldingRemind", Share.get().getBackNexusTip());
        } else {
            message1.setAttribute("ShieldingRemind", "");
        }
        // Sent straight away with no price check through getMicroChatInfo.
        EMClient.getInstance().chatManager().sendMessage(message1);

        messageList.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void toEMMessageInfo(EMMessage message) {
        // A card message opens the profile named by its userId attribute; common text, H5 and app
        // messages act only when jump_type is 1, opening its url in the H5 screen; a missing
        // jump_type reads as -1 and does nothing.
        if (message.getBooleanAttribute("card_msg", false)) {
            Intent intent = new Intent(getActivity(), ShowMainActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putString("user_id", message.getStringAttribute("userId", ""));
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);

        } else if (message.getBooleanAttribute("common_text_msg", false)
                || message.getBooleanAttribute("common_h5_msg", false)
                || message.getBooleanAttribute("common_app_msg", false)) {
            int jump_type = message.getIntAttribute("jump_type", -1);
            if (jump_type == 1) {
                //type = 1外链H5
                Intent intent = new Intent(getActivity(), WalletBannerH5Activity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("link", message.getStringAttribute("url", ""));
                intent.putExtras(bundle2);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

        }
    }

    /**
     * 提示小灰条
     */
    private void sendSysTipMsg(String msg) {
        // An empty msg inserts the reminder only when the conversation has no messages yet and
        // getBackNexusEasemob is 0; a non-empty msg is sent as plain text with profile attributes
        // and no list refresh.
        if (TextUtils.isEmpty(msg)) {
            if (conversation != null && conversation.getAllMsgCount() == 0 && Share.get().getBackNexusEasemob() == 0) {
                EMMessage message1 = EMMessage.createTxtSendMessage("[知遇提醒]", toChatUsername);
                // This attribute makes onMessageBubbleLongClick skip the context menu for the
                // reminder.
                message1.setAttribute("chatreminding", true);
                message1.setAttribute("msgContent", Share.get().getTextChatTip());
                message1.setAttribute("userName", Share.get().getUserNickname());
                message1.setAttribute("userAvatar", Share.get().getUserAvatar());
                message1.setAttribute("friendsName", toChatUserNike);
                message1.setAttribute("friendsAvatar", toChatUserAvatar);
                EMClient.getInstance().chatManager().sendMessage(message1);
                messageList.refresh();
            }
        } else {
            EMMessage message1 = EMMessage.createTxtSendMessage(msg, toChatUsername);
            message1.setAttribute("userName", Share.get().getUserNickname());
            message1.setAttribute("userAvatar", Share.get().getUserAvatar());
            message1.setAttribute("friendsName", toChatUserNike);
            message1.setAttribute("friendsAvatar", toChatUserAvatar);
            EMClient.getInstance().chatManager().sendMessage(message1);
        }

    }

    private OkHttpClient getOkApi() {
        // Reads the token on every request, so a token stored later is used by later calls; with
        // an empty token the request goes out unchanged.
        Interceptor addQueryParameterInterceptor = chain -> {

            //更改请求内容
            Request request = chain.request();
            if (TextUtils.isEmpty(Share.get().getAccessToken())) {
                return chain.proceed(request);
            } else {
                Request modifiedRequest = request.newBuilder()
                        .header("Authorization", "Bearer " + Share.get().getAccessToken())
                        .build();
                //发起请求
                return chain.proceed(modifiedRequest);
            }
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write timeouts are all 15 seconds.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        //设置写数据的超时时间
        builder.writeTimeout(15, TimeUnit.SECONDS);

        builder.addInterceptor(addQueryParameterInterceptor);

        // The logging interceptor is added only in debug builds, after the auth interceptor, so it
        // logs the request with the Authorization header already set.
        if (AppHolder.isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setRspBody(true);
            httpLoggingInterceptor.setRspHeader(true);
            builder.addInterceptor(httpLoggingInterceptor);
        }
        OkHttpClient httpClient = builder.build();
        return httpClient;
    }

    @Override
    public void onDestroy() {
        // Undoes setup: EventBus, the latest request and the timer, the gift dialog, and the
        // message listener.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unSubscription();
        if(giftTipDialog!=null){
            giftTipDialog.close();
            giftTipDialog=null;
        }
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    public void unSubscription() {
        // Only the last request stored in subscription can be cancelled here; the timer is
        // disposed whenever it exists.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        if(timer!=null){
            timer.dispose();
        }

    }

    /**
     * Public so the hosting screen can redraw the message list.
     */
    public void refresh() {
        messageList.refresh();
    }

    private void getBaoShiNum() {
        // Writes the returned gem balance into the input menu.
        subscription = fgApi.walletBaoshi(integer -> inputMenu.setBaishiNum(integer));
    }

    private void getGiftList() {
        // An empty or null list leaves the menu's current gifts in place.
        subscription = fgApi.giftChatList(list -> {
            if (list != null && list.size() > 0) {
                inputMenu.setGiftDatas(list);
            }
        });
    }

    /**
     * The base fragment hands outgoing messages here, and getMicroChatInfo decides whether each
     * one is saved.
     */
    @Override
    public void sendMessageIsFree(EMMessage message) {
        getMicroChatInfo(message);
    }


    //弹框提示

    private void showRemainDialog() {
        // Built on first use and reused afterwards; its confirm button opens NewmemberActivity to
        // buy VIP.
        if (tipRemainDialog == null) {
            tipRemainDialog = new ProfitTipDialog(mContext);
            tipRemainDialog.setTitle("开通VIP免费聊~");
            tipRemainDialog.setLeftOkText("取消", this.getResources().getColor(R.color.FF027BFF));
            tipRemainDialog.setcancel("开通VIP");

            tipRemainDialog.setClickListener(() -> {

                Intent intent5 = new Intent(getActivity(), NewmemberActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent5);

            });
            tipRemainDialog.setCancleListener(() -> { });
        }

        tipRemainDialog.show();

    }

    private void showRemainNormal() {
        // Builds a new balance dialog on every call; its confirm button opens RechargeActivity.
        ProfitTipDialog dialog = new ProfitTipDialog(mContext);
        dialog.setTitle("您的宝石余额不够哦~");
        dialog.setLeftOkText("取消", this.getResources().getColor(R.color.FF027BFF));
        dialog.setcancel("充值");
        dialog.setClickListener(() -> {
            Intent intent5 = new Intent(getActivity(), RechargeActivity.class);
            intent5.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent5);
        });
        dialog.setCancleListener(() -> {
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied to contextMenuMessage, the message the menu was opened for.
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case ContextMenuActivity.RESULT_CODE_COPY://复制
                    // 复制消息
                    ClipData cmd = ClipData.newPlainText(null, ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage());
                    clipboard.setPrimaryClip(cmd);
                    Toast.makeText(getActivity(),"复制成功",Toast.LENGTH_SHORT).show();
                    break;
                case ContextMenuActivity.RESULT_CODE_DELETE://删除
                    // Delete removes the message only from the local conversation.
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    messageList.refresh();
                    break;
                case ContextMenuActivity.RESULT_CODE_RECALL://撤回
                    // Recall runs on a new thread; HyphenateException failures are shown as a
                    // toast through runOnUiThread.
                    new Thread(()->{
                        try {
                            //创建空消息
                            EMMessage message = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
                            message.addBody(new EMTextMessageBody("您撤回了一条消息"));
                            //设置消息时间
                            message.setMsgTime(contextMenuMessage.getMsgTime());
                            message.setLocalTime(contextMenuMessage.getMsgTime());
                            message.setAttribute("message_recall",true);
                            // If the recall throws, saveMessage is skipped, so no notice is
                            // stored.
                            EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
                            //本地存入一条撤回提示消息
                            EMClient.getInstance().chatManager().saveMessage(message);
                            messageList.refresh();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                            getActivity().runOnUiThread(() -> {
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            });
                        }
                    }).start();

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For each incoming batch, only the first gift message posts Event.Gift, so a batch with
     * several gifts plays one animation.
     */
    private EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // 聊天礼物大卡片
            for (EMMessage emMessage : messages) {
                if (emMessage.getBooleanAttribute("gift_msg", false)) {
                    String gifImgUrl = emMessage.getStringAttribute("big_icon", "");
                    EventBus.getDefault().post(new Event.Gift(gifImgUrl));
                    break;
                }
            }

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setClearMsgs(EaseEvent.ClearMsgs clearMsgs){
        if(conversation!=null){
            conversation.clearAllMessages();
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getMsgNum(MsgSuccessBean bean) {
        if (bean.getIsSend()) {
            msgSendNum++;
        } else {
            msgReceiveNum++;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onClickEvent(ClickEvent clickEvent) {
        // Types 6001 to 6004 open profile, meet-time, home and court screens built from the
        // event's ids; any other type is ignored.
        int type = clickEvent.getType();
        switch (type) {
            case 6001:
                Intent intent = new Intent(getActivity(), GirlSeeBoyInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", clickEvent.getUser_id());
                bundle.putString("user_name", clickEvent.getNickname());
                bundle.putString("user_avatar", clickEvent.getAvatar());
                bundle.putString("mall_id", clickEvent.getMall_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 6002:
                Intent intent1 = new Intent(getActivity(), MetTimeSetActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("user_id", clickEvent.getUser_id());
                bundle1.putString("mall_id", clickEvent.getMall_id());
                bundle1.putString("user_name", clickEvent.getNickname());
                bundle1.putString("user_avatar", clickEvent.getAvatar());
                // This case alone also passes the current chat account.
                bundle1.putString("easemob_account", toChatUsername);
                bundle1.putString("meet_way", clickEvent.getMeetway());
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case 6003:
                Intent intent2 = new Intent(getActivity(), BoySeeGirlHomeActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("girlmall_id", clickEvent.getMall_id());
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case 6004:
                //主页大卡片
                Intent intent3 = new Intent(getActivity(), HomeCourtActvity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("mall_id", clickEvent.getMall_id());
                intent3.putExtras(bundle3);
                startActivity(intent3);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void giftDialog(Event.Gift gift) {
        // An empty icon url shows nothing.
        if (TextUtils.isEmpty(gift.big_icon)) {
            return;
        }
        if (giftTipDialog == null) {
            giftTipDialog = new GiftAnimDialog(getActivity());
        }

        // The shared dialog shows for 3000 ms; the delayed runnable then dismisses and clears it.
        giftTipDialog.setContent(gift.big_icon, "");
        giftTipDialog.show();
        handler.postDelayed(() -> {
            if (giftTipDialog!=null){
                giftTipDialog.dismiss();
                giftTipDialog = null;
            }
        }, 3000);
    }

    /**
     * make a voice call
     */
    protected void startVoiceCall() {
        // Nothing happens beyond a toast when the client is disconnected; otherwise permissions
        // are requested with code 1002, which onPermissionSuccess maps to the voice call.
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(mContext, R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            getPermission(1002, Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * make a video call
     */
    protected void startVideoCall() {
        // Same as startVoiceCall but with code 1001, which onPermissionSuccess maps to the video
        // call.
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(mContext, R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            getPermission(1001, Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Set from the max_time value in sendMicro and passed to the call screen as "maxtime".
     */
    private int microMaxTime;//最大通话时长

    @Override
    public void onPermissionSuccess(int requestCode) {
        super.onPermissionSuccess(requestCode);
        if (requestCode == 1001) {
            startActivity(new Intent(mContext, VideoCallActivity.class).putExtra("username", toChatUsername).putExtra("avatar", toChatUserAvatar).putExtra("nick", toChatUserNike).putExtra("maxtime", microMaxTime).putExtra("receive_user_id", toChatUserUid).putExtra("isComingCall", false));
        } else if (requestCode == 1002) {
            startActivity(new Intent(mContext, VoiceCallActivity.class).putExtra("username", toChatUsername).putExtra("avatar", toChatUserAvatar).putExtra("nick", toChatUserNike).putExtra("maxtime", microMaxTime).putExtra("receive_user_id", toChatUserUid).putExtra("isComingCall", false));
        }
    }

    @Override
    public void onPermissionFail(int requestCode) {
        // Any refused permission ends with a "missing permissions" toast.
        super.onPermissionFail(requestCode);
        ToastSimple.show2("缺少相应权限");

    }

    //获取通话时长
    private void sendMicro(String chat_type) {
        // The path runs onVoiceClick or onVideoClick, then this request, then startVoiceCall or
        // startVideoCall, then getPermission, then onPermissionSuccess, which launches the call
        // screen.
        subscription = fgApi.sendMicroChatInfo(toChatUserUid, chat_type, new HttpOnNextListener2<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> integerMap) {
                microMaxTime = integerMap.get("max_time");
                // A max_time of 0 or less means no call: an "insufficient balance" toast, then the
                // recharge dialog posted to the main looper.
                if (microMaxTime <= 0) {
                    ToastSimple.show2("余额不足");
                    MainLooper.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            showRemainNormal();
                        }
                    });
                } else {
                    if (chat_type.equals("1")) {
                        startVoiceCall();
                    } else if (chat_type.equals("2")) {
                        startVideoCall();
                    }
                }

            }

            @Override
            public void onFail(BaseResponse errResponse) {
                super.onFail(errResponse);
                // An "insufficient account balance" message opens the recharge dialog; any other
                // failure says the partner has not enabled voice or video, depending on chat_type.
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if ((errResponse != null) && (errResponse.getRes_info() != null) && errResponse.getRes_info().equals("账户余额不足")) {
                            showRemainNormal();
                        } else {
                            TipTitleTwoDialog tipDialog = new TipTitleTwoDialog(mContext);
                            tipDialog.setTitle("提示");
                            tipDialog.setBtnText("取消", null);
                            tipDialog.setCancelColor(R.color.ff2770);

                            if (chat_type.equals("1")) {
                                tipDialog.setContent("当前用户没有开通语音功能~~");
                            } else if (chat_type.equals("2")) {
                                tipDialog.setContent("当前用户没有开通视频功能~~");
                            }
                            tipDialog.show();

                        }

                    }
                });

            }
        });
    }

    /**
     * True while an isMessageFree request is in flight; getMicroChatInfo rejects calls until a
     * response, error or failure clears it.
     */
    private boolean isSendSuccess = false;//扣费请求进行中

    /**
     * 是否免费聊，是否在线，是否vip
     */
    private void getMicroChatInfo(EMMessage message) {
        // Rejects calls within 1000 ms of the last accepted one, and the rejected message is not
        // saved; for example, if a call is accepted at t=10000, a call at 10600 is refused and one
        // at 11000 passes, since refused calls leave sendTime unchanged.
        long timeStamp = System.currentTimeMillis();
        if (timeStamp - sendTime < 1000) {

            ToastSimple.show2("消息发送太频繁");
            return;
        }
        if (isSendSuccess) {
            Logger.d("扣费中...");
            return;
        }
        sendTime = timeStamp;
        isSendSuccess = true;
        // Sends "1" for a status check with no message and "0" for a real outgoing message.
        subscription = fgApi.isMessageFree(toChatUserUid, (message == null) ? "1" : "0", new HttpOnNextListener2<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> integerMap) {
                // The flag is cleared first so later sends are allowed again.
                isSendSuccess = false;
                int message_price = integerMap.get("message_price");//单价
                isFree = integerMap.get("is_free");//当前是否免费
                msgBaoshi = integerMap.get("boshi");//宝石余额
                int is_online = integerMap.get("is_online");//1 代表在线
                // Shows the voice and video buttons only while is_online is 1; both are switched
                // when mVoiceBtn exists.
                if (is_online == 1) {
                    if (mVoiceBtn != null) {
                        mVoiceBtn.setVisibility(View.VISIBLE);
                        mVideoBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mVoiceBtn != null) {
                        mVoiceBtn.setVisibility(View.GONE);
                        mVideoBtn.setVisibility(View.GONE);
                    }
                }
                int self_vip = integerMap.get("self_vip");//本人是否是vip 0否
                // The non-VIP prompt shows once; its buy button opens NewmemberActivity.
                if (self_vip == 0 && !isShowVip) {
                    isShowVip = true;
                    ChatVipDialog chatVipDialog = new ChatVipDialog(mContext);
                    chatVipDialog.show();
                    chatVipDialog.setClickListener(new ChatVipDialog.ClickListener() {
                        @Override
                        public void clickOk() {

                        }

                        @Override
                        public void clickNot() {

                        }

                        @Override
                        public void clickBuy() {
                            Intent intent = new Intent(mContext, NewmemberActivity.class);
                            startActivity(intent);
                        }
                    });
                }

                //判断是否收费
                if (isFree == 0 && message_price > 0) {
                    //判断当前余额是否足够
                    if (msgBaoshi >= message_price) {
                        // For a priced message with enough gems, the message is saved and the list
                        // jumps to the end; for example, price 5 with balance 8 saves it.
                        if (message != null) {
                            EMClient.getInstance().chatManager().saveMessage(message);
                            refreshSelectLast();
                        }

                    } else {
                        // With price 5 and balance 3 a real message is not saved and the VIP
                        // dialog opens instead; a status check shows nothing.
                        if (message != null) {
                            showRemainDialog();
                        }
                    }
                } else {
                    //不收费
                    if (message != null) {
                        // Free or unpriced messages are saved without checking the balance.
                        EMClient.getInstance().chatManager().saveMessage(message);
                        refreshSelectLast();

                    }
                }
                // The hint is set only when messages are charged, for example "(5 gems per
                // message)"; otherwise it is left as it was.
                if (inputMenu != null && inputMenu.getPrimaryMenu() != null && ((CustomChatPrimaryMenu) (inputMenu.getPrimaryMenu())).getEditText() != null) {

                    if (isFree == 0 && message_price > 0) {
                        ((CustomChatPrimaryMenu) (inputMenu.getPrimaryMenu())).getEditText().setHint("(" + message_price + "宝石/条) 开通VIP免费聊");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors clear the in-flight flag, and only a real message gets the
                // send-failed toast.
                isSendSuccess = false;
                if (message != null) {
                    ToastSimple.show2("消息发送失败");

                }

            }

            @Override
            public void onFail(BaseResponse errResponse) {
                super.onFail(errResponse);
                // Result 200002 for a real message opens the VIP dialog; the flag is cleared
                // either way.
                isSendSuccess = false;
                if (message != null) {
                    if (errResponse.getResult() == 200002) {
                        showRemainDialog();
                    }

                }
            }
        });
    }

    /**
     * Reports 13 custom row types, maps every message to type 0 and returns no presenter.
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            return 13;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            return null;
        }
    }
}
