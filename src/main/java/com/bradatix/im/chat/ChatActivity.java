/*
 * Runs a one-to-one chat screen on the Hyphenate EMClient SDK, with a header for the peer, a top
 * meeting banner and a menu to block, complain or report. onCreate reads the peer's IM account,
 * avatar and name from the intent. For the "admin" account it attaches ChatFragment at once. For
 * any other account it chains server calls: profile lookup, then a blacklist check whose callback
 * attaches ChatFragment, builds the menu and checks friend status, while getTopStatus fills the
 * banner. EventBus events drive location prompts, blacklist re-checks and meeting invitations, and
 * each request goes through one Api whose latest subscription onDestroy cancels.
 */
package com.bradatix.im.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviren.network.base.AppHolder;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpLoggingInterceptor;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.ChatScheduleBean;
import com.zenviren.network.response.bean.InviteMsgBean;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.utils.EaseEvent;
import com.orhanobut.logger.Logger;
import com.bradatix.im.msgjianmian.JianMianMsgActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.DongTimeDialog;
import com.bradatix.zhiyu.dialog.DoubleBtnTipDialog;
import com.bradatix.zhiyu.dialog.InvitMainDialog;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.LuLuAnimDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.dialog.ReportDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.dialog.TipTwoBtnImgTxtDialog;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.ChooseMeetActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.meettrip.MeetTripActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.complaint.ComplaintActivity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Observer;
import rx.Subscription;

/**
 * Must be started with an extras Bundle holding userId, userAvatar and userName, as dongAction
 * does when it opens a chat with another peer.
 */
public class ChatActivity extends EaseBaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_girl_name)
    TextView tv_girl_name;//昵称
    @BindView(R.id.iv_girl_icon)
    CircleImageView iv_girl_icon;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.rtv_top)
    RoundTextView rtv_top;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.tv_add_friend)
    TextView tv_add_friend;
    /**
     * Set to this activity in onCreate and passed to GlideUtils when the peer's avatar is loaded.
     */
    private Context mContext;
    private ChatFragment chatFragment;
    /**
     * Request facade for every server call here, built in onCreate over the client from getOkApi,
     * so it is null before onCreate runs.
     */
    private Api acApi;
    /**
     * Built once by showMore and then reused; because the list holds the shared oneData object
     * first, renaming oneData changes the first menu entry without rebuilding the list.
     */
    private List<DialogListData> firstDatas;
    private ListItemDialog firstDialog;
    /**
     * Menu entry with id 1, shared by showMore, nexusShow and getUserBlacklistOp; its name
     * switches between "拉黑" and "解除拉黑", and the menu click picks add or delete by comparing that
     * name with "拉黑".
     */
    private DialogListData oneData;
    private InvitMainDialog listDialog;
    private TipTwoBtnImgTxtDialog tipDialog;
    private TipTwoBtnImgTxtDialog upInfoDialog;
    private TipDialog auditingDialog;
    private DongTimeDialog dongOverDialog;
    private DoubleBtnTipDialog chatApplyDialog;
    private TipDialog applyTipDialog;
    private ProfitTipDialog profitTipDialog;
    /**
     * Holds only the most recent request started here; each new call replaces it, so
     * unSubscription cancels just that one.
     */
    public Subscription subscription;
    /**
     * Server user id of the peer, set only when getUserinfoByEasemob gets a non-empty profile
     * list; getTopStatus and nexusShow do nothing while it is empty.
     */
    private String other_user_id;
    private DoubleBtnTipDialog blackTipDialog;
    private ReportDialog reportDialog;
    /**
     * First profile record of the peer; stays null for the admin chat and before the lookup
     * returns, which the header click, addFriend and checkFriendList check.
     */
    private UserInfoData mUserInfoData;

    /**
     * Peer's IM account from the "userId" extra, used as the conversation key and for the profile
     * lookup.
     */
    private String username;
    private String useravatar;
    private String usernikname;
    /**
     * May be null when no local conversation exists; the code checks for null before reading the
     * last message or the unread count.
     */
    private EMConversation conversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        AppManager.get().addActivity(this);
        EventBus.getDefault().register(this);
        mContext = this;
        // Built before any request method can run, since every listener and event handler below
        // calls through acApi.
        acApi = new Api(getOkApi(), this);

        // Created before any lookup so that nexusShow and getUserBlacklistOp can rename it even
        // before showMore has put it in the menu.
        oneData = new DialogListData("拉黑",1);

        username = getIntent().getExtras().getString("userId");

        useravatar = getIntent().getExtras().getString("userAvatar");

        usernikname = getIntent().getExtras().getString("userName");

        chatFragment = new ChatFragment();


        // Fetched before the branch so the later callbacks can update the last message and read
        // the unread count.
        conversation = EMClient.getInstance().chatManager().getConversation(username);

        // The admin account skips the profile lookup: the fragment gets chatUserId "0" at once, no
        // banner or menu is set up, and mUserInfoData stays null, so the header click and
        // add-friend do nothing.
        if (username.equals("admin")){//admin 特殊显示
            tv_girl_name.setText(usernikname);
            Bundle bundle=getIntent().getExtras();
            bundle.putString("chatUserId","0");
            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }else {
            // For other peers the fragment is attached only later, inside getUserBlacklistOp,
            // after the profile and blacklist status are known.
            getUserinfoByEasemob();
        }

        tv_add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFriend();
            }
        });

        // The menu opens only after showMore has created firstDialog and while it is not already
        // showing; before that the click is ignored.
        iv_next.setOnClickListener(v -> {
            if (firstDialog!=null&&!firstDialog.isShowing()){
                firstDialog.show();
            }
        });

        iv_back.setOnClickListener(v -> {
            this.finish();
        });

        // Opens the peer's profile with user_id; REORDER_TO_FRONT brings an existing instance of
        // that screen forward instead of stacking a new one.
        ll_user_info.setOnClickListener(v -> {
            if (mUserInfoData!=null){
                Intent intent=new Intent(this,ShowMainActivity2.class);
                Bundle bundle=new Bundle();
                bundle.putString("user_id",mUserInfoData.getUser_id());
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the top banner from the server's chat schedule for this peer and wires its button; it
     * returns at once while other_user_id is unknown, so it does its work only when called from
     * getUserinfoByEasemob after the id is set.
     */
    private void getTopStatus(){
        if (TextUtils.isEmpty(other_user_id)){
            return;
        }
        acApi.getChatScheduleStatus(other_user_id, new HttpOnNextListener<ChatScheduleBean>() {
            @Override
            public void onNext(ChatScheduleBean response) {
                tv_top.setText(response.getTip());
                rtv_top.setText(response.getButton_text());
                // The click listener is rebound on every response and acts on the current user's
                // stored gender together with the status of the response captured by this closure.
                rtv_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gender 0: status 100 posts a meet_invite event that this same activity
                        // handles in invit, and 101 or 102 open the trip screen at index 1; other
                        // statuses do nothing.
                        if (Share.get().getUserGender()==0){
                            if (response.getStatus()==100){//约见
                                EventBus.getDefault().post(new Event.MeetType("meet_invite"));
                            }else if(response.getStatus()==101||response.getStatus()==102){
                                Intent intent=new Intent(ChatActivity.this, MeetTripActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putInt("index",1);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }
                        }else if (Share.get().getUserGender()==1){
                            // Gender 1: status 0 opens the place chooser for this peer, 1 opens
                            // the trip screen without an index, 2 opens the meeting messages list
                            // and 3 opens the trip screen at index 1; any other status or gender
                            // leaves the click without effect.
                            if (response.getStatus()==0){
                                Intent intent=new Intent(ChatActivity.this, ChooseMeetActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putString("girl_id",other_user_id);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }else if (response.getStatus()==1) {
                                Intent intent = new Intent(ChatActivity.this, MeetTripActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }else if (response.getStatus()==2){
                                Intent intent = new Intent(ChatActivity.this, JianMianMsgActivity.class);
                                startActivity(intent);
                            }else if (response.getStatus()==3){
                                Intent intent=new Intent(ChatActivity.this, MeetTripActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putInt("index",1);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call in onPause so Umeng analytics sees the page's
        // visible span.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Builds the client behind acApi: 15-second connect, read and write timeouts, a header
     * interceptor, and a logging interceptor added only in debug builds.
     */
    private OkHttpClient getOkApi(){//拦截器-设置统一的头部
        // The token is read from Share on every request rather than once, so a token saved after
        // this activity started is still sent.
        Interceptor headerInterceptor = chain -> {
            Request originalRequest = chain.request();

            // With no stored token the request goes out unchanged and carries no Authorization
            // header.
            if (TextUtils.isEmpty(Share.get().getAccessToken())) {
                return chain.proceed(originalRequest);
            }
            // header() replaces any existing Authorization value; a stored token abc, for example,
            // yields "Authorization: Bearer abc".
            Request compressedRequest = originalRequest.newBuilder()
                    .header("Authorization", "Bearer " + Share.get().getAccessToken())
                    .build();

            return chain.proceed(compressedRequest);
        };
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor);

        // Added after the header interceptor, so in debug builds the logged request already
        // carries the Authorization header.
        if (AppHolder.isDebug()){
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setRspBody(true);
            logging.setRspHeader(true);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first so that events posted after destruction no longer reach this
        // activity's handlers, then cancels the latest request.
        EventBus.getDefault().unregister(this);
        unSubscription();
        AppManager.get().finishActivity(this);
    }
    //取消订阅
    public void unSubscription() {
        // Skips a null subscription, as when no request was ever started, and one that has already
        // finished or been cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setLocation(EaseEvent.LocationFail mLocationFail){
        subscription=acApi.checkLocate("im", bean -> {
            if (bean!=null){
                // Built and configured once; later events reuse it, so its text and title stay as
                // in the first reply.
                if (tipDialog==null){
                    tipDialog=new TipTwoBtnImgTxtDialog(this);
                    tipDialog.setContent(bean.getText(),R.drawable.bg_location_open_tip,bean.getTitle());
                    tipDialog.setBtnText("以后再说","开启定位");
                    tipDialog.setClickListener(new TipTwoBtnImgTxtDialog.ClickListener() {
                        @Override
                        public void clickOk() {
                            Intent intent = new Intent();
                            // Confirm opens the system location settings; cancel only closes the
                            // dialog.
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                }
                tipDialog.show();

            }

        });

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void nexusShow(Event.NexusEvent nexusEvent) {//拉黑 查询

        if (!TextUtils.isEmpty(other_user_id)){
           subscription = acApi.userBlacklistOp(other_user_id, "check", data -> {
               Share.get().saveBackNexusEasemob(data.getStatus());
               Share.get().saveBackNexusTip(data.getBlack_tip());
               if (data.getStatus()==1||data.getStatus()==3){//1 3 被拉黑状态，解除拉黑显示
                   oneData.setName("解除拉黑");
               }else {
                   oneData.setName("拉黑");
               }
           });
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void invit(Event.MeetType mMeetType) {
        if (TextUtils.equals("meet_choose",mMeetType.meetType)){//约见列表
            subscription= acApi.girlmallInfoList(other_user_id,null,null,null,datas -> {
                if (datas!=null){
                    // A non-empty list fills and shows listDialog, and picking an entry opens
                    // BoySeeGirlHomeActivity with that girlmall_id as a string; an empty or
                    // missing list instead shows a two-button tip whose confirm runs dongAction.
                    if (datas.getList()!=null&&datas.getList().size()>0){
                        // listDialog is shared with the meet_invite branch, so the title set on
                        // first creation here stays when that branch reuses it, and whichever
                        // branch runs last owns the confirm listener.
                        if (listDialog==null){
                            listDialog=new InvitMainDialog(this);
                            listDialog.setContentTitle("Ta愿意面基的地方");
                        }
                        listDialog.setHomeList(datas.getList());
                        listDialog.setConfirmListener(listData -> {
                            Bundle bundle=new Bundle();
                            bundle.putString("girlmall_id",""+listData.getGirlmall_id());
                            Intent intent=new Intent(ChatActivity.this,BoySeeGirlHomeActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        });
                        listDialog.show();
                    }else {
                        TipTitleTwoDialog dialog = new TipTitleTwoDialog(this);
                        dialog.setContent(Share.get().getGirlNotOpenHomeTip());
                        dialog.setTitle("");
                        dialog.setBtnText(Share.get().getGirlNotOpenHomeCancel(), R.color.FF027BFF, Share.get().getGirlNotOpenHomeOk(), R.color.FF027BFF);
                        dialog.setClickListener(() -> {
                            dongAction();
                        });
                        dialog.show();
                    }
                }
            });

        }else if (TextUtils.equals("meet_invite",mMeetType.meetType)){//约见
            // Errcode 0 lists the current user's own places; choosing one sends an invite for this
            // peer.
            subscription= acApi.v2InviteCheck(data -> {
                if (data!=null){
                    switch (data.getErrcode()){
                        case 0:
                            if (listDialog==null){
                                listDialog=new InvitMainDialog(this);
                            }
                            listDialog.setHomeList(data.getMy_malls());
                            listDialog.setConfirmListener(mall -> {
                                subscription=acApi.girlmallInvite(""+mall.getGirlmall_id(), other_user_id, new HttpOnNextListener2<InviteMsgBean>() {
                                    @Override
                                    public void onNext(InviteMsgBean bean) {
                                        ToastSimple.show2("邀请成功");
                                        // Only when the server asks for it, an IM text is posted
                                        // to the account in the reply, which need not be username;
                                        // its attributes carry both sides' names and avatars, the
                                        // greeting words and the place details, and refresh() then
                                        // redraws the chat list.
                                        if (bean.isIs_send_msg()){
                                            EMMessage message=EMMessage.createTxtSendMessage("[邀请消息]",bean.getMsg_content().getEasemob_account());
                                            message.setAttribute("girlmall_msg",true);
                                            message.setAttribute("userName", Share.get().getUserNickname());
                                            message.setAttribute("userAvatar", Share.get().getUserAvatar());
                                            message.setAttribute("friendsName",bean.getMsg_content().getNickname());
                                            message.setAttribute("friendsAvatar",bean.getMsg_content().getAvatar());
                                            message.setAttribute("boy_words",bean.getMsg_content().getBoy_words());
                                            message.setAttribute("girl_words",bean.getMsg_content().getGirl_words());
                                            message.setAttribute("girlmall_id",bean.getMsg_content().getGirlmall_id());
                                            message.setAttribute("mall_name",bean.getMsg_content().getMall_name());
                                            message.setAttribute("mall_poster",bean.getMsg_content().getMall_poster());
                                            EMClient.getInstance().chatManager().sendMessage(message);
                                            chatFragment.refresh();
                                        }
                                    }

                                    @Override
                                    public void onFail(BaseResponse baseResponse) {
                                        ToastSimple.show2(baseResponse.getRes_info());
                                    }
                                });
                            });
                            listDialog.show();
                            break;
                        // 100026 shows a one-button tip, 100027 and 100028 share a two-button tip
                        // whose confirm opens profile editing, and any other code shows a toast
                        // with the number; each dialog is built once, so its text comes from the
                        // first reply that created it.
                        case 100026:
                            if (auditingDialog==null){
                                auditingDialog=new TipDialog(this);
                                auditingDialog.setContent(data.getText()+"");
                            }
                            auditingDialog.show();
                            break;
                        case 100027:
                        case 100028:
                            if (upInfoDialog==null){
                                upInfoDialog=new TipTwoBtnImgTxtDialog(this);
                                upInfoDialog.setContent(data.getText()+"");
                                upInfoDialog.setClickListener(new TipTwoBtnImgTxtDialog.ClickListener() {
                                    @Override
                                    public void clickOk() {
                                        //去完善资料
                                        Intent intent=new Intent(ChatActivity.this, EditInfoActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void clickCancel() {

                                    }
                                });
                            }
                            upInfoDialog.show();
                            break;
                        default:
                            ToastSimple.show2("未知错误 errcode"+data.getErrcode());
                            break;
                    }

                }else if (TextUtils.equals("cammera",mMeetType.meetType)){
                }
            });
        }
    }

    /**
     * Asks the server in "check" mode for the chat-apply state with this peer and picks a dialog
     * by errcode; only errcode 0 offers a confirm, which repeats the call in "dong" mode.
     */
    private void dongAction(){
        subscription=acApi.v2ChatApply("", other_user_id, "check", data -> {
            if (data.getErrcode()==0){
                DongTimeDialog dialog=new DongTimeDialog(ChatActivity.this);
                dialog.setData(data);
                dialog.setConfirmListener(new DongTimeDialog.ConfirmListener() {
                    @Override
                    public void confirmBack() {
                        subscription= acApi.v2ChatApply("", other_user_id, "dong", result -> {
                            // After the "dong" call returns, an animation dialog is shown and then
                            // dismissed in onCompleted of RxCountDown.countdown(2); errors and
                            // ticks from the countdown are ignored.
                            LuLuAnimDialog luAnimDialog=new LuLuAnimDialog(ChatActivity.this);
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
            }else if (data.getErrcode()==100034){
                // For 100034, opens another ChatActivity for the account, avatar and nickname in
                // the reply, filling the same three extras that onCreate reads.
                Intent intent=new Intent(ChatActivity.this, ChatActivity.class);
                intent.putExtra("userId",data.getEasemob_account());
                intent.putExtra("userAvatar",data.getAvatar());
                intent.putExtra("userName",data.getNickname());
                startActivity(intent);
            }else if (data.getErrcode()==100030){
                // For 100030, one DongTimeDialog is reused to show the data, with no confirm
                // listener attached.
                if (dongOverDialog==null){
                    dongOverDialog=new DongTimeDialog(ChatActivity.this);
                }
                dongOverDialog.setData(data);
                dongOverDialog.show();
            }else if (data.getErrcode()==100031||data.getErrcode()==100033||data.getErrcode()==100026||data.getErrcode()==100029){
                // These four codes show a one-button tip labelled with the first entry of the
                // reply's button list; a missing or empty list is caught and reported by a toast,
                // and the tip is still shown.
                if (applyTipDialog==null){
                    applyTipDialog=new TipDialog(ChatActivity.this);
                }
                applyTipDialog.setContent(data.getMsg());
                try {
                    applyTipDialog.setBtnText(data.getButton().get(0));
                } catch (Exception e) {
                    ToastSimple.show2("返回数据错误");
                }
                applyTipDialog.show();
            }else {
                // Every other code shows a two-button dialog that needs two labels; the listener
                // is replaced on each call, so it uses the latest reply's errcode and opens
                // profile editing only for 100027 or 100028.
                if (chatApplyDialog==null){
                    chatApplyDialog=new DoubleBtnTipDialog(ChatActivity.this);
                }
                chatApplyDialog.setContent(data.getMsg());
                try {
                    chatApplyDialog.setBtnText(data.getButton().get(0),data.getButton().get(1));
                } catch (Exception e) {
                    ToastSimple.show2("返回数据错误");
                }
                chatApplyDialog.setConfirmListener(() -> {
                    //去完善资料
                    switch (data.getErrcode()){
                        case 100027:
                        case 100028:
                            Intent intent=new Intent(ChatActivity.this, EditInfoActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                });
                chatApplyDialog.show();
            }
        });
    }

    /**
     * Looks up the peer's profile by IM account; only a non-empty list continues, and its first
     * element feeds the header, the banner, the last-message attributes and the blacklist check
     * that finally attaches the chat fragment.
     */
    private void getUserinfoByEasemob(){
        subscription=acApi.getUserProfileEasemob(username, new HttpOnNextListener<List<UserInfoData>>() {
            @Override
            public void onNext(List<UserInfoData> list) {
                if (list!=null&&list.size()>0){

                    mUserInfoData=list.get(0);
                    other_user_id=list.get(0).getUser_id();
                    // Called right after other_user_id is set, because getTopStatus returns early
                    // without it.
                    getTopStatus();
                    String user_id="";
                    if (Share.get().getUserGender()==0){
                        user_id= Share.get().getUserUid();
                    }else {
                        user_id=other_user_id;
                    }

                    String EXTRA_USER_AVATAR=mUserInfoData.getAvatar();
                    String EXTRA_USER_NICKNAME=mUserInfoData.getNickname();
                    String EXTRA_USER_XINZUO=mUserInfoData.getXingzuo();
                    final int EXTRA_USER_VIP = mUserInfoData.getVip();

                    tv_girl_name.setText(EXTRA_USER_NICKNAME);

                    // Writes the peer's current nickname, constellation, VIP level and avatar into
                    // the last local message: if its friendsName equals the current user's
                    // nickname the peer goes into the user fields, otherwise into the friends
                    // fields, and updateMessage then saves the change.
                    if (conversation!=null){
                        EMMessage lastMessage = conversation.getLastMessage();
                        if ( lastMessage!= null) {
                            String myNiceName = Share.get().getUserNickname();
                            String fridensName = lastMessage.getStringAttribute("friendsName", "");

                            Logger.e("聊天 ==lastMessage==fridensName==" + fridensName);

                            if (myNiceName.equals(fridensName)) {
                                lastMessage.setAttribute("userName", EXTRA_USER_NICKNAME);
                                lastMessage.setAttribute("EXTRA_USER_XINZUO", EXTRA_USER_XINZUO);
                                lastMessage.setAttribute("EXTRA_USER_VIP", EXTRA_USER_VIP);
                                lastMessage.setAttribute("userAvatar", EXTRA_USER_AVATAR);
                            } else {
                                lastMessage.setAttribute("friendsName", EXTRA_USER_NICKNAME);
                                lastMessage.setAttribute("EXTRA_FRIENDS_XINZUO", EXTRA_USER_XINZUO);
                                lastMessage.setAttribute("EXTRA_FRIENDS_VIP", EXTRA_USER_VIP);
                                lastMessage.setAttribute("friendsAvatar", EXTRA_USER_AVATAR);
                            }
                            EMClient.getInstance().chatManager().updateMessage(lastMessage);
                        }
                    }


                    iv_girl_icon.setVisibility(View.GONE);
                    if (!list.isEmpty()&&list.get(0) !=null){
                        // Loads the profile avatar into the header view with Glide.
                        GlideUtils.setUrlUserImage(mContext, mUserInfoData.getAvatar(), iv_girl_icon);
                    }

                    // Continues the chain; the chat fragment is attached only inside this call's
                    // callback.
                    getUserBlacklistOp(list);
                }
            }
        });
    }

    /**
     * Builds the three-entry menu once, with the shared oneData as id 1 and complaint and report
     * as ids 2 and 3, and rebinds its click handler on every call with the given list, whose first
     * user id is the target of each action.
     */
    private void showMore(List<UserInfoData> list){
        if (firstDialog==null){
            firstDatas=new ArrayList<>();

            firstDatas.add(oneData);
            firstDatas.add(new DialogListData("投诉", 2));
            firstDatas.add(new DialogListData("举报", 3));

            firstDialog=new ListItemDialog(this);
        }

        firstDialog.setListData(firstDatas);
        firstDialog.setClickCallBack(option -> {
            switch (option){
                case 1:
                    // The current label decides the action: "拉黑" asks for confirmation and then
                    // adds the peer to the blacklist and posts ClearMsgs, while any other label
                    // deletes without confirmation, stores the returned status and tip and resets
                    // the label.
                    if (oneData.getName().equals("拉黑")){
                        if (blackTipDialog==null){
                            blackTipDialog=new DoubleBtnTipDialog(ChatActivity.this);
                        }
                        blackTipDialog.setConfirmListener(() -> {
                            subscription=acApi.userBlacklistOp(list.get(0).getUser_id(),"add", data -> {
                                ToastSimple.show2("拉黑成功");
                                EventBus.getDefault().post(new EaseEvent.ClearMsgs());
                            });
                        });
                        blackTipDialog.show();
                    }else {
                        subscription=acApi.userBlacklistOp(list.get(0).getUser_id(),"del", data -> {
                            Share.get().saveBackNexusEasemob(data.getStatus());
                            Share.get().saveBackNexusTip(data.getBlack_tip());
                            ToastSimple.show2("解除成功");
                            oneData.setName("拉黑");
                        });
                    }

                    break;
                case 2:
                    // Passes both the server user id and the IM account to the complaint screen.
                    Intent intent=new Intent(ChatActivity.this, ComplaintActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("user_id",list.get(0).getUser_id());
                    bundle.putString("ease_userid",username);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    break;
                case 3:
                    // ReportDialog and its callback are created once, so the callback keeps the
                    // list from the first showMore call; each successful report shows the same
                    // thank-you dialog.
                    if (reportDialog==null){
                        reportDialog=new ReportDialog(ChatActivity.this);
                        reportDialog.setClickCallBack(reportType -> {
                            subscription=acApi.report("",list.get(0).getUser_id(),reportType, data -> {
                                if (profitTipDialog==null){
                                    profitTipDialog=new ProfitTipDialog(this);
                                    profitTipDialog.setTitle("谢谢\n已经收到你的举报了");
                                }
                                profitTipDialog.show();
                            });
                        });
                    }
                    // Resets which report items are shown before each display.
                    reportDialog.setItemsShow();
                    reportDialog.show();
                    break;
                default:
                break;
            }
        });
    }

    /**
     * Checks the blacklist status and, in the callback, stores it, attaches the chat fragment with
     * the peer's details, reveals the menu button, builds the menu and checks friend status, in
     * that order.
     */
    private void getUserBlacklistOp(List<UserInfoData> list) {
        subscription=acApi.userBlacklistOp(other_user_id, "check", data -> {
            Share.get().saveBackNexusEasemob(data.getStatus());
            Share.get().saveBackNexusTip(data.getBlack_tip());

            // The fragment arguments are the intent's extras plus chatUserId, constellation, VIP
            // level, the profile avatar, which replaces the extra's userAvatar, and the unread
            // count, 0 when there is no conversation.
            final Bundle bundle=getIntent().getExtras();
            bundle.putString("chatUserId",list.get(0).getUser_id());
            bundle.putString("EXTRA_USER_XINZUO",list.get(0).getXingzuo());
            bundle.putInt("EXTRA_USER_VIP",list.get(0).getVip());
            bundle.putString("userAvatar",list.get(0).getAvatar());
            int unreadMsgCount = null == conversation ? 0 : conversation.getUnreadMsgCount();
            bundle.putInt("UnreadMsgCount", unreadMsgCount);

            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();

            // Only statuses 1 and 3 rename the entry here; otherwise it keeps the "拉黑" label set
            // in onCreate unless nexusShow has changed it.
            if (data.getStatus()==1||data.getStatus()==3){//1 3 被拉黑状态，解除拉黑显示
                oneData.setName("解除拉黑");
            }
            iv_next.setVisibility(View.VISIBLE);
            showMore(list);

            // Runs last, after getUserinfoByEasemob has set mUserInfoData, so its null guard
            // passes.
            checkFriendList();
        });
    }

    /**
     * Sends a friend request for the loaded peer and does nothing until the profile has arrived.
     */
    private void addFriend(){
        if (mUserInfoData==null){
            return;
        }
        subscription=acApi.addFriendList(mUserInfoData.getUser_id(), new HttpOnNextListener<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // Reply 1 greys out and disables the button after a successful send; any other
                // value restores the active background and reports failure, leaving the enabled
                // state as it was.
                if (integer == 1) {
                    tv_add_friend.setVisibility(View.VISIBLE);
                    tv_add_friend.setText("加好友");
                    tv_add_friend.setEnabled(false);
                    tv_add_friend.setBackgroundResource(R.drawable.shape_rounded_e2e2e2_x14);
                    ToastSimple.show2("好友请求已经发送成功");
                } else {
                    tv_add_friend.setVisibility(View.VISIBLE);
                    tv_add_friend.setText("加好友");
                    tv_add_friend.setBackgroundResource(R.drawable.shape_radiusx20_30d9c4);
                    ToastSimple.show2("好友请求已经发送失败");
                }
            }
        });

    }

    private void checkFriendList(){
        if (mUserInfoData==null){
            return;
        }
        // Reads "status" from the reply map: 1 hides the button, 0 shows it with the active
        // background, 2 shows it disabled and greyed, and other values change nothing.
        subscription=acApi.checkFriendList(mUserInfoData.getUser_id(), new HttpOnNextListener2<Map>() {//0 无 1有 2 待定
            @Override
            public void onNext(Map map) {
                // The map must hold an Integer under "status" for this unboxing cast to succeed.
                int status=(int)map.get("status");
                if (status == 1) {
                    tv_add_friend.setVisibility(View.GONE);
                } else if(status == 0){
                    tv_add_friend.setVisibility(View.VISIBLE);
                    tv_add_friend.setText("加好友");
                    tv_add_friend.setBackgroundResource(R.drawable.shape_radiusx20_30d9c4);
                } else if(status == 2){
                    tv_add_friend.setEnabled(false);
                    tv_add_friend.setVisibility(View.VISIBLE);
                    tv_add_friend.setText("加好友");
                    tv_add_friend.setBackgroundResource(R.drawable.shape_rounded_e2e2e2_x14);
                }

            }
        });

    }
}
