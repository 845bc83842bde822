/*
 * Shows one user's profile page, in one layout for the logged-in user's own profile and another
 * for a visitor's view of someone else. initViewsAndEvents reads the target user_id, registers on
 * EventBus and starts the profile request (through the presenter) and the moments request (through
 * Api). userProfileCallBack then fills the fields, prices, WeChat area, voice clip and tags, and
 * starts the gift-list request. The WeChat purchase runs getWechatPayInfo, then showBottomDialog,
 * then buyWechatInfo, with coin_price and coin_baoshi shared between them. Voice playback shares
 * mediaPlayer, timer and playing, so releasePlayer must run before each new player and on pause
 * and destroy.
 */
package com.bradatix.zhiyu.ui.common.personalmain.userdata;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.net.HttpOnNextListener3;
import com.zenviren.network.response.bean.FeelingBean;
import com.zenviren.network.response.bean.SendGiftBean;
import com.zenviren.network.response.data.InfiHomeDatas;
import com.zenviren.network.response.data.MomentData;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.StringUtil;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.InfiHomeListAdapter;
import com.bradatix.zhiyu.adapter.UserLifeAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditFragmentPresent;
import com.bradatix.zhiyu.ui.common.editinfo.EditFramentContract;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.MainLooper;
import com.bradatix.zhiyu.widget.FeelingLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class UserDataFragment extends BaseFragment implements EditFramentContract.View {

    /**
     * Id of the profile being shown, read from the "user_id" argument. It is compared with the
     * logged-in uid to choose the own-profile or visitor layout, and it is passed to every Api
     * request.
     */
    private String user_id;

    @BindView(R.id.rv_gift)
    RecyclerView rv_gift;
    @BindView(R.id.rec_lifes)
    RecyclerView rec_lifes;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_xingzuo)
    TextView tv_xingzuo;
    @BindView(R.id.tv_university)
    TextView tv_university;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_hometown)
    TextView tv_hometown;
    @BindView(R.id.tv_occupation)
    TextView tv_occupation;
    @BindView(R.id.tv_dongdong)
    TextView tv_dongdong;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.rll_life)
    RelativeLayout rll_life;
    @BindView(R.id.rcy_homes)
    RecyclerView rcy_homes;
    @BindView(R.id.rtv_confrim)
    TextView rtv_confrim;
    @BindView(R.id.wechat_txt)
    TextView wechat_txt;
    @BindView(R.id.rll_wechat_layout)
    LinearLayout rll_wechat_layout;

    @BindView(R.id.rl_education)
    RelativeLayout rl_education;
    @BindView(R.id.rl_height)
    RelativeLayout rl_height;

    @BindView(R.id.ll_seeaddr)
    LinearLayout ll_seeaddr;

    @BindView(R.id.rl_xingzuo)
    RelativeLayout rl_xingzuo;
    @BindView(R.id.rl_hometown)
    RelativeLayout rl_hometown;
    @BindView(R.id.rl_profession)
    RelativeLayout rl_profession;
    @BindView(R.id.rll_introduce)
    RelativeLayout rll_introduce;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_camera)
    ImageView iv_camera;
    @BindView(R.id.iv_more)
    ImageView iv_more;

    @BindView(R.id.tfl_food_tag)
    TagFlowLayout tfl_food_tag;
    @BindView(R.id.tfl_game_tag)
    TagFlowLayout tfl_game_tag;
    @BindView(R.id.tfl_music_tag)
    TagFlowLayout tfl_music_tag;
    @BindView(R.id.tfl_film_tag)
    TagFlowLayout tfl_film_tag;
    @BindView(R.id.tfl_animal_tag)
    TagFlowLayout tfl_animal_tag;
    @BindView(R.id.tfl_footprint_tag)
    TagFlowLayout tfl_footprint_tag;

    @BindView(R.id.feelinglayout)
    FeelingLayout feelinglayout;

    @BindView(R.id.micro_video_layout)
    RelativeLayout micro_video_layout;
    @BindView(R.id.tv_micro_video)
    TextView tv_micro_video;

    @BindView(R.id.micro_voice_price)
    RelativeLayout micro_voice_price;
    @BindView(R.id.micro_voice_price_txt)
    TextView micro_voice_price_txt;

    @BindView(R.id.ll_voice_has)
    RelativeLayout ll_voice_has;
    @BindView(R.id.rl_gift_has)
    RelativeLayout rl_gift_has;

    @BindView(R.id.ll_voice_click)
    LinearLayout ll_voice_click;
    @BindView(R.id.tv_voice_time)
    TextView tv_voice_time;
    @BindView(R.id.tv_gift_num)
    TextView tv_gift_num;

    /**
     * Views inside the purchase dialog; they stay null until showBottomDialog inflates that dialog
     * for the first time.
     */
    private TextView baoshi_info;
    private TextView baoshi_remain;
    /**
     * Balance and price strings from the last getWechatPayInfo response; the dialog's buy button
     * parses both as ints and buyWechatInfo sends coin_price.
     */
    private String coin_baoshi;
    private String coin_price;

    @Inject
    Api fgApi;

    @Inject
    EditFragmentPresent present;

    private String feelNum = "0";
    /**
     * Clip length in the unit formatRecordTime takes; the progress timer passes milliseconds
     * divided by 1000, so this is in seconds.
     */
    private int audioLength;
    private String audioUrl;
    /**
     * Last profile delivered by the presenter; null until the first callback, which is why the
     * click handlers check it.
     */
    private UserInfoData userInfo;
    /**
     * Full gift response, kept for GiftListActivity while the grid on this page shows at most five
     * items.
     */
    private SendGiftBean giftList;

    /**
     * Created on the first non-empty address response; later onResume calls replace its contents
     * instead of building a new adapter.
     */
    private InfiHomeListAdapter infiHomeListAdapter;

    /**
     * Built once, lazily, by showBottomDialog and then reused for every purchase attempt.
     */
    private Dialog mBuyWechatDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_user_data;
    }

    /**
     * The cast requires the host to be a BaseActivity; the injection fills fgApi and present, and
     * attachView lets the presenter deliver userProfileCallBack to this fragment.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // The arguments must carry "user_id": the equals call below dereferences it, so a missing
        // value throws NullPointerException.
        user_id = getArguments().getString("user_id");
        // Registration lets freshInfo receive refresh events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        //判断true为个人主页配置
        String userUid = Share.get().getUserUid();
        // The own profile shows the camera icon and hides the more icon; another user's profile
        // does the reverse.
        if (user_id.equals(userUid)) {
            iv_camera.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.GONE);
        } else {
            iv_camera.setVisibility(View.GONE);
            iv_more.setVisibility(View.VISIBLE);
        }

        // Both horizontal lists report no vertical scrolling and have nested scrolling off, so
        // vertical swipes go to the enclosing page rather than the list.
        rec_lifes.setFocusable(false);
        rec_lifes.setNestedScrollingEnabled(false);
        rec_lifes.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rcy_homes.setFocusable(false);
        rcy_homes.setNestedScrollingEnabled(false);
        rcy_homes.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Opening the moments screen in SHOW_USER mode for this user; item taps in the moments
        // adapter build the same bundle.
        eventClick(rll_life).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", user_id);
            bundle.putInt("showInfo", LifeDynamicsActivity.SHOW_USER);
            startActivity(LifeDynamicsActivity.class, bundle);
        });


        // Disabled until userProfileCallBack enables it, because the click handler acts on a label
        // and userInfo that only that callback sets.
        rtv_confrim.setEnabled(false);
        subscription = present.getUserProfile(user_id);

        //获取用户生活动态
        subscription = fgApi.momentsInfo(user_id, new HttpOnNextListener<MomentData>() {
            @Override
            public void onNext(MomentData data) {
                if (data != null) {
                    int has_pub = data.getHas_pub();
                    if (has_pub == 1) {
                        rll_life.setVisibility(View.VISIBLE);
                    } else {
                        rll_life.setVisibility(View.GONE);
                    }
                    if (data.getList() != null && data.getList().size() > 0) {
                        UserLifeAdapter userLifeAdapter = new UserLifeAdapter(mContext, data.getList(), R.layout.item_rec_life);
                        userLifeAdapter.setLifeItemListener(new UserLifeAdapter.LifeItemListener() {
                            @Override
                            public void clickCallBack() {
                                Bundle bundle = new Bundle();
                                bundle.putString("user_id", user_id);
                                bundle.putInt("showInfo", LifeDynamicsActivity.SHOW_USER);
                                startActivity(LifeDynamicsActivity.class, bundle);
                            }
                        });
                        rec_lifes.setAdapter(userLifeAdapter);
                    }
                }
            }
        });


        // Toggles playback: while playing it stops, frees the player and resets the label to the
        // full length; otherwise it starts a fresh player on audioUrl.
        eventClick(ll_voice_click, 500).subscribe(aVoid -> {
            if (playing) {
                playing = false;
                releasePlayer();
                tv_voice_time.setText(StringUtil.formatRecordTime(audioLength));
            } else {
                startPlaying(audioUrl);
            }
        });

        //生成礼物列表
        rv_gift.setNestedScrollingEnabled(false);
        // Five columns matches the five-item cap applied in setGiftView, so the preview fills one
        // row.
        rv_gift.setLayoutManager(new GridLayoutManager(mContext, 5));

        // This section becomes visible only after setGiftView has stored giftList, so the list
        // passed on reflects the loaded gifts.
        rl_gift_has.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("giftlist", giftList);
                bundle.putSerializable("userinfo", userInfo);
                startActivity(GiftListActivity.class, bundle);
            }
        });

        feelinglayout.setRightListener(new FeelingLayout.RightListener() {
            @Override
            public void onClickRight() {
                Intent intent = new Intent(mContext, ShowMainActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", user_id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        //查看微信
        eventClick(rtv_confrim).subscribe(aVoid -> {
            String text = rtv_confrim.getText().toString();
            if (TextUtils.equals("查看微信", text)) {
                getWechatPayInfo();
            } else if (TextUtils.equals("填写微信", text)) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 4);
                startActivity(ChangeNicknameActivity.class, bundle);

            } else {
                if (userInfo != null) {
                    if (isCanCopyWechat) {
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cmb != null) {
                            cmb.setText(userInfo.getWechat_account());
                            Toast.makeText(mContext, "复制成功", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        //复制微信号
        eventClick(wechat_txt).subscribe(aVoid -> {
            if (userInfo != null) {
                if (isCanCopyWechat) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null) {
                        cmb.setText(userInfo.getWechat_account());
                        Toast.makeText(mContext, "复制成功", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        // The address list is fetched on every resume, so edits made in other screens appear when
        // the user returns.
        super.onResume();
        //获取女生地址
        subscription = fgApi.girlmallInfoList(this.user_id, null, null, null, new HttpOnNextListener<InfiHomeDatas>() {
            @Override
            public void onNext(InfiHomeDatas tDatas) {
                if (tDatas != null) {
                    int is_show = tDatas.getIs_show();
                    // is_show == 0 hides the section; otherwise it is shown only for a non-empty
                    // list, and an empty list leaves the visibility as it was.
                    if (is_show == 0) {
                        ll_seeaddr.setVisibility(View.GONE);
                    } else {
                        if (tDatas.getList() != null && tDatas.getList().size() > 0) {
                            ll_seeaddr.setVisibility(View.VISIBLE);
                            if (infiHomeListAdapter == null) {
                                infiHomeListAdapter = new InfiHomeListAdapter(mContext, tDatas.getList(), R.layout.item_info_mall_rec);
                                rcy_homes.setAdapter(infiHomeListAdapter);
                            } else {
                                infiHomeListAdapter.replaceAll(tDatas.getList());
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void userProfileCallBack(UserInfoData userInfo) {
        // Runs again after each refresh event, so each branch both shows and hides its views; a
        // null profile changes nothing.
        if (userInfo != null) {
            this.userInfo = userInfo;


            // Prices appear only when the matching accept flag is 1; for example a chat price of
            // 20 displays as "20宝石/分钟" (gems per minute).
            if (userInfo.getVoice_accept() == 1) {
                micro_voice_price.setVisibility(View.VISIBLE);
                micro_voice_price_txt.setText(userInfo.getChat_price() + "宝石/分钟");
            } else {
                micro_voice_price.setVisibility(View.GONE);
            }
            if (userInfo.getVideo_accept() == 1) {
                micro_video_layout.setVisibility(View.VISIBLE);
                tv_micro_video.setText(userInfo.getVideo_price() + "宝石/分钟");
            } else {
                micro_video_layout.setVisibility(View.GONE);
            }
            rtv_confrim.setEnabled(true);
            String userUid = Share.get().getUserUid();
            String display = userInfo.getDisplay();
            // Own profile: the section is always shown, and the account appears when display is
            // "1" and it is non-empty, otherwise the fill-in button. Visitor: display "1" shows
            // the section, is_pay "1" shows the account and allows copying, otherwise the view
            // button; any other display hides it.
            if (TextUtils.equals(userUid, userInfo.getUser_id())) {//为当前账号

                rll_wechat_layout.setVisibility(View.VISIBLE);
                if (display != null && display.equals("1")) {
                    wechat_txt.setVisibility(View.VISIBLE);
                    rtv_confrim.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(userInfo.getWechat_account())) {
                        wechat_txt.setText(userInfo.getWechat_account());
                    } else {
                        wechat_txt.setVisibility(View.GONE);
                        rtv_confrim.setVisibility(View.VISIBLE);
                        rtv_confrim.setText("填写微信");
                    }
                } else {
                    wechat_txt.setVisibility(View.GONE);
                    rtv_confrim.setVisibility(View.VISIBLE);
                    rtv_confrim.setText("填写微信");
                }
            } else {
                if (display != null && display.equals("1")) {
                    rll_wechat_layout.setVisibility(View.VISIBLE);
                    String is_pay = userInfo.getIs_pay();
                    if (is_pay != null && is_pay.equals("1")) {
                        wechat_txt.setVisibility(View.VISIBLE);
                        rtv_confrim.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(userInfo.getWechat_account())) {
                            wechat_txt.setText(userInfo.getWechat_account());
                            isCanCopyWechat = true;
                        }
                    } else {
                        wechat_txt.setVisibility(View.GONE);
                        rtv_confrim.setVisibility(View.VISIBLE);
                        rtv_confrim.setText("查看微信");
                    }
                } else {
                    rll_wechat_layout.setVisibility(View.GONE);
                }
            }

            //配置声音
            if (TextUtils.isEmpty(userInfo.getVoice())) {
                audioUrl = null;
                audioLength = 0;
                ll_voice_has.setVisibility(View.GONE);
            } else {
                audioUrl = userInfo.getVoice();
                audioLength = userInfo.getVoice_duration();
                ll_voice_has.setVisibility(View.VISIBLE);
                tv_voice_time.setText(StringUtil.formatRecordTime(userInfo.getVoice_duration()));
            }

            // Education, height and intro rows are hidden when the value is empty rather than
            // shown blank.
            if (TextUtils.isEmpty(userInfo.getEducation())) {
                rl_education.setVisibility(View.GONE);
            } else {
                rl_education.setVisibility(View.VISIBLE);
                tv_university.setText(userInfo.getEducation());
            }
            if (TextUtils.isEmpty(userInfo.getHeight())) {
                rl_height.setVisibility(View.GONE);
            } else {
                rl_height.setVisibility(View.VISIBLE);
                tv_height.setText(userInfo.getHeight());
            }

            // An empty city shows the "保密" (private) placeholder.
            tv_address.setText(TextUtils.isEmpty(userInfo.getCity()) ? "保密" : userInfo.getCity());
            tv_dongdong.setText(userInfo.getDongdong());

            if (TextUtils.isEmpty(userInfo.getSelf_intro())) {
                rll_introduce.setVisibility(View.GONE);
            } else {
                rll_introduce.setVisibility(View.VISIBLE);
                tv_introduce.setText(userInfo.getSelf_intro());
            }
            //加载他人信息
            if (!TextUtils.equals(Share.get().getUserUid(), user_id)) {
                subscription = fgApi.feeling(user_id, "profile", new HttpOnNextListener<FeelingBean>() {
                    @Override
                    public void onNext(FeelingBean comGiftBean) {
                        if (comGiftBean != null && Share.get().getUserGender() != userInfo.getGender()) {
                            feelinglayout.setVisibility(View.VISIBLE);
                            feelinglayout.setData(comGiftBean);
                        }
                    }
                });
            } else {
                feelinglayout.setVisibility(View.GONE);
            }
            // The profile's gender selects which gift list is requested; see getGiftList.
            getGiftList(userInfo.getGender());
            //设置标签
            setTagData(userInfo.getTag().getFood(), tfl_food_tag);
            setTagData(userInfo.getTag().getGame(), tfl_game_tag);
            setTagData(userInfo.getTag().getMusic(), tfl_music_tag);
            setTagData(userInfo.getTag().getMovie(), tfl_film_tag);
            setTagData(userInfo.getTag().getPet(), tfl_animal_tag);
            setTagData(userInfo.getTag().getPlace(), tfl_footprint_tag);
        }
    }

    /**
     * Builds a new adapter on every call, replacing the previous tags; each tag view is inflated
     * with tagView as parent for layout params but is not attached to it.
     */
    public void setTagData(List<String> tagList, TagFlowLayout tagView) {
        TagAdapter tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tag_item_round,
                        tagView, false);
                tv.setText(s);
                return tv;
            }
        };
        tagView.setAdapter(tagAdapter);
    }

    @Override
    public void onPause() {
        // Stopping here keeps audio from playing in the background, and clearing playing means the
        // next tap starts a new clip.
        super.onPause();
        playing = false;
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        releasePlayer();
        super.onDestroy();
        // Cancels only the subscription last stored in the field, since each request overwrites
        // it.
        subscription.unsubscribe();
    }

    /**
     * Delivered on the main thread; re-requesting the profile makes userProfileCallBack redraw the
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshInfo(Event.RfreshMyInfo log) {
        subscription = present.getUserProfile(user_id);
    }

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Each call makes a new Timer and task. The task runs on the timer's background thread, so it
     * posts to the UI thread to update the label; for example a position of 3500 ms gives 3
     * seconds to formatRecordTime.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mContext.runOnUiThread(() -> {
                    if (mediaPlayer != null) {
                        tv_voice_time.setText(StringUtil.formatRecordTime((int) (mediaPlayer.getCurrentPosition() / 1000)));
                    }
                });
            }
        };
    }


    /**
     * The single active player; null whenever nothing is loaded.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * Set true as soon as loading begins, before preparation finishes, so a second tap during
     * loading stops it.
     */
    private boolean playing = false;
    /**
     * Decides whether taps copy the account; see the visitor-paid branch and buyWechatInfo.
     */
    private boolean isCanCopyWechat = false;

    private void startPlaying(String url) {
        // Releasing first ensures only one player and one timer exist at a time.
        releasePlayer();
        playing = true;
        mediaPlayer = new MediaPlayer();
        // On completion the timer stops and the label returns to the full length; the player
        // itself stays allocated until the next releasePlayer.
        mediaPlayer.setOnCompletionListener(player -> {
            playing = false;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            tv_voice_time.setText(StringUtil.formatRecordTime(audioLength));
        });

        // Playback and the 500 ms progress timer start only once async preparation completes, so
        // the timer never reads a player that is still preparing.
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            initTimer();
            timer.schedule(timerTask, 0, 500);
        });

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            playing = false;
            releasePlayer();
        }

    }

    /**
     * Cancels the timer before releasing the player so no later tick queries a released player;
     * with both null it does nothing, so repeated calls are harmless.
     */
    private void releasePlayer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Gender 0 requests the received-gift list and 1 the sent-gift list; any other value requests
     * nothing and leaves the gift section as it was.
     */
    private void getGiftList(int gender) {
        if (gender == 0) {
            subscription = fgApi.receiveGiftList(user_id, new HttpOnNextListener<SendGiftBean>() {
                @Override
                public void onNext(SendGiftBean tDatas) {
                    setGiftView(tDatas);
                }
            });
        } else if (gender == 1) {
            subscription = fgApi.sendGiftSendList(user_id, new HttpOnNextListener<SendGiftBean>() {
                @Override
                public void onNext(SendGiftBean tDatas) {
                    setGiftView(tDatas);
                }
            });
        }
    }

    /**
     * A non-empty list shows the total count, stores the full response and shows the first
     * min(size, 5) items, e.g. 8 items give 5 and 3 give 3; an empty list hides the section.
     */
    private void setGiftView(SendGiftBean tDatas) {
        List<SendGiftBean.ListBean> list = tDatas.getList();
        if (list.size() > 0) {
            rl_gift_has.setVisibility(View.VISIBLE);
            tv_gift_num.setText(tDatas.getTotal_num() + "份");
            giftList = tDatas;
            List<SendGiftBean.ListBean> giftList = list.subList(0, list.size() < 5 ? list.size() : 5);
            rv_gift.setAdapter(new SuperAdapter<SendGiftBean.ListBean>(mContext, giftList, R.layout.item_simple_img) {
                @Override
                public void onBind(int viewType, BaseViewHolder holder, int position, SendGiftBean.ListBean item) {
                    GlideUtils.setUrlImage(mContext, item.getIcon(), (ImageView) holder.getView(R.id.simple_rv));
                }
            });
        } else {
            rl_gift_has.setVisibility(View.GONE);
        }

    }

    /**
     * 获取微信查看价格
     */
    private void getWechatPayInfo() {
        // onNext only stores the two strings; onCompleted shows the dialog only when both are
        // non-empty, e.g. price "30" and balance "100" display as "30宝石" and "剩余宝石:100".
        if (!TextUtils.isEmpty(user_id)) {
            subscription = fgApi.getWeChatInfoPrice(user_id, new HttpOnNextListener3() {
                @Override
                public void onNext(Object response) {
                    Map result = (Map) response;
                    coin_baoshi = (String) result.get("coin_baoshi");
                    coin_price = (String) result.get("coin_price");
                }

                @Override
                public void onCompleted() {
                    if (!TextUtils.isEmpty(coin_baoshi) && !TextUtils.isEmpty(coin_price)) {
                        // showBottomDialog must run before the texts are set, because it creates
                        // baoshi_info and baoshi_remain on first use.
                        showBottomDialog();
                        if (!mBuyWechatDialog.isShowing()) {
                            baoshi_info.setText(coin_price + "宝石");
                            baoshi_remain.setText("剩余宝石:" + coin_baoshi);
                            mBuyWechatDialog.show();
                        }
                    }
                }
            });

        }
    }

    /**
     * 购买微信查看信息
     */
    private void buyWechatInfo() {
        // Sends the price shown in the dialog for this user.
        fgApi.payWeChatInfo(coin_price, user_id, new HttpOnNextListener2() {
            @Override
            public void onNext(Object response) {
                // Posted to the main looper because the callback touches views.
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        String wechat_account = (String) ((Map) response).get("wechat_account");
                        String code = (String) ((Map) response).get("code");
                        // Code "1" reveals the account, stores it in userInfo so later copies use
                        // it, and allows copying; any other code shows a retry toast. The dialog
                        // is dismissed in both cases.
                        if (code != null && code.equals("1")) {
                            wechat_txt.setVisibility(View.VISIBLE);
                            rtv_confrim.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(wechat_account)) {
                                wechat_txt.setText(wechat_account);
                                userInfo.setWechat_account(wechat_account);
                                isCanCopyWechat = true;
                            }
                        } else {
                            ToastSimple.show2("购买失败，请重新再试");
                        }
                        if (mBuyWechatDialog != null) {
                            mBuyWechatDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    //显示底部弹窗
    private void showBottomDialog() {
        // Built only once, so later calls do nothing and the views and listeners created here stay
        // in use; the window sits at the bottom at full width.
        if (mBuyWechatDialog == null) {
            mBuyWechatDialog = new Dialog(mContext, R.style.MyDialog);
            mBuyWechatDialog.setCanceledOnTouchOutside(true);
            mBuyWechatDialog.setCancelable(true);
            View mView = View.inflate(mContext, R.layout.dialog_buy_wechat_layout, null);
            baoshi_remain = (TextView) mView.findViewById(R.id.baoshi_remain);
            baoshi_info = (TextView) mView.findViewById(R.id.baoshi_info);
            TextView chargeBtn = mView.findViewById(R.id.charge_btn);
            TextView confirmBtn = mView.findViewById(R.id.buy_btn);
            ImageView closeButton = mView.findViewById(R.id.close_btn);
            mBuyWechatDialog.setContentView(mView);

            Window dialogWindow = mBuyWechatDialog.getWindow();
            //设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);

            dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            chargeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去充值界面
                    startActivity(RechargeActivity.class);
                    mBuyWechatDialog.dismiss();
                }
            });
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both strings must be integers. A balance of 100 against a price of 30
                    // proceeds to purchase; 20 against 30 shows the insufficient-balance toast,
                    // opens recharge and closes the dialog.
                    int coinPrice = Integer.valueOf(coin_price);
                    int coinBaoshi = Integer.valueOf(coin_baoshi);
                    if (coinBaoshi >= coinPrice) {
                        buyWechatInfo();
                    } else {
                        ToastSimple.show2("余额不足");
                        //去充值页面
                        startActivity(RechargeActivity.class);
                        mBuyWechatDialog.dismiss();
                    }
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBuyWechatDialog.dismiss();
                }
            });
        }
    }


    /**
     * Applies a changed WeChat account only on the own profile: it shows the text and hides the
     * button, and an empty value keeps the previous text.
     */
    public void changeInfo(Event.ChangInfos log) {
        if (userInfo != null) {
            String userUid = Share.get().getUserUid();
            Logger.e("微信号 ===修改==myuuid=" + userUid);
            if (TextUtils.equals(userUid, userInfo.getUser_id())) {
                wechat_txt.setVisibility(View.VISIBLE);
                rtv_confrim.setVisibility(View.GONE);
                String info = log.info;
                Logger.e("微信号 ===修改==wechat_account=" + info);
                if (!TextUtils.isEmpty(info)) {
                    wechat_txt.setText(info);
                }
            }
        }
    }
}
