/*
 * Shows the header of a mall home page: the owner's name and avatar, counters, an expiry tip, an
 * optional voice intro and, for other users' malls, a mood panel. Data comes from girlMallInfo on
 * every onResume. The response also fills state shared with other screens through EventBus posts:
 * a check-other event, the owner's id and the mall status. The voice intro plays through a
 * MediaPlayer, while a Timer updates the elapsed seconds every 500 ms. onPause and onDestroy both
 * stop playback through releasePlayer.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.FeelingBean;
import com.zenviren.network.response.bean.ShowTipBean;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.TipTwoBtnImgTxtDialog;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.widget.FeelingLayout;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class HomeInfoFragment extends BaseFragment {

    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.iv_user_icon)
    CircleImageView iv_user_icon;
    @BindView(R.id.tv_home_name)
    TextView tv_home_name;
    @BindView(R.id.tv_home_tip)
    TextView tv_home_tip;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_gift_totle)
    TextView tv_gift_totle;
    @BindView(R.id.tv_see_gift_totle)
    TextView tv_see_gift_totle;
    @BindView(R.id.ll_profit)
    LinearLayout ll_profit;
    @BindView(R.id.tv_yuyin)
    TextView tv_yuyin;
    @BindView(R.id.feelinglayout)
    FeelingLayout feelinglayout;
    @Inject
    Api acApi;

    /**
     * Passed to girlMallInfo and set to false in the first response callback, so only the first
     * request is made with true.
     */
    private boolean isFrist = true;
    private String user_id;//接口获取的用户id
    /**
     * The mall id as returned by the server; it is attached to the HomeStatus event.
     */
    private String market_id;

    /**
     * Set only when the response has a non-empty voice URL; the length is in seconds, matching the
     * position/1000 value shown during playback.
     */
    private String audioUrl;
    private int audioLength;
    private String mall_id;
    /**
     * A new Timer and task are created for each playback in the prepared listener; both the
     * completion listener and releasePlayer cancel it.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home_info;
    }

    @Override
    protected void initViewsAndEvents(View view) {

        mall_id = getArguments().getString("mall_id");

        // Until the first response sets user_id it is null, so a tap then goes to the profile
        // branch with a null id.
        eventClick(rl_info).subscribe(aVoid -> {
            if (Share.get().getUserUid().equals(user_id)) {
                startActivity(EditInfoActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", user_id);
                bundle.putString("girlmall_id", mall_id);
                startActivity(ShowMainActivity2.class, bundle);
            }
        });
        // The profit row is shown only for users whose gender value is 0.
        if (Share.get().getUserGender() == 0) {
            ll_profit.setVisibility(View.VISIBLE);
        } else {
            ll_profit.setVisibility(View.GONE);
        }
        // Toggles playback: stopping releases the player and resets the label to the full
        // duration, starting prepares the stored URL again.
        eventClick(tv_yuyin, 500).subscribe(aVoid -> {
            if (playing) {
                playing = false;
                releasePlayer();
                tv_yuyin.setText(StringUtil.formatRecordTime(audioLength));
            } else {
                startPlaying(audioUrl);
            }
        });
    }

    /**
     * Data is fetched again and the mood animation restarted on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        getHomeData();
        feelinglayout.startAnim();
    }

    /**
     * Playback is stopped and the label reset so that no audio or timer keeps running while the
     * fragment is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        playing = false;
        releasePlayer();
        tv_yuyin.setText(StringUtil.formatRecordTime(audioLength));
        feelinglayout.stopAnim();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy, so its resources are freed even if the
        // base class tears down further state.
        releasePlayer();
        super.onDestroy();
        subscription.unsubscribe();
    }

    // 心情信息
    private void setFeelinglayout() {
        // 点击右侧等同点击资料栏
        feelinglayout.setRightListener(new FeelingLayout.RightListener() {
            @Override
            public void onClickRight() {
                rl_info.performClick();
            }
        });

        // Shares the subscription field with getHomeData; onDestroy unsubscribes whichever request
        // was stored last.
        subscription = acApi.feeling(user_id, "girlmall", new HttpOnNextListener<FeelingBean>() {
            @Override
            public void onNext(FeelingBean feelingBean) {
                feelinglayout.setData(feelingBean);
            }
        });

    }

    /**
     * Fills the header from the mall info response and then notifies other components. A null item
     * changes nothing except isFrist.
     */
    private void getHomeData() {
        subscription = acApi.girlMallInfo(mall_id, isFrist, item -> {
            isFrist = false;
            if (null != item) {
                user_id = item.getGirl_id();
                market_id = item.getMall_id();
                tv_home_name.setText(item.getMall());
                tv_number.setText(item.getWait_meet_num());
                tv_gift_totle.setText(item.getWait_fetch());//待领取
                tv_see_gift_totle.setText(item.getTotal_income());//总收益
                tv_home_tip.setText(item.getExpired_detail());
                // Replaces the plain text set just before with the result of setNumberTextColor,
                // given the F8B730 color and the text_size32 pixel size.
                tv_home_tip.setText(StringUtil.setNumberTextColor(item.getExpired_detail(), mContext,
                        R.color.F8B730, mContext.getResources().getDimensionPixelSize(R.dimen.text_size32)));
                GlideUtils.setUrlUserImage(mContext, item.getAvatar(), iv_user_icon);
                // Without a voice URL, the play button is hidden and audioUrl keeps its previous
                // value.
                if (!TextUtils.isEmpty(item.getVoice())) {
                    tv_yuyin.setVisibility(View.VISIBLE);
                    audioUrl = item.getVoice();
                    audioLength = item.getVoice_duration();
                    tv_yuyin.setText(StringUtil.formatRecordTime(item.getVoice_duration()));
                } else {
                    tv_yuyin.setVisibility(View.GONE);
                }

                // Only a check-other item of type "h5" is forwarded as an event; other types are
                // ignored here.
                if (null != item.getCheck_other()) {
                    if (item.getCheck_other().getType().equals("h5")) {
                        //抛事件
                        EventBus.getDefault().post(new Event.EventCheckOther(item.getCheck_other()));
                    }
                }
                ShowTipBean show_tip = item.getShow_tip();
                // A tip dialog is built and shown on each response with is_show equal to 1, so it
                // can reappear on every resume.
                if (null != show_tip && show_tip.getIs_show() == 1) {
                    TipTwoBtnImgTxtDialog dialog = new TipTwoBtnImgTxtDialog(mContext);
                    dialog.setContent(show_tip.getText() + "");
                    dialog.setClickListener(new TipTwoBtnImgTxtDialog.ClickListener() {
                        @Override
                        public void clickOk() {
                            startActivity(EditInfoActivity.class);
                        }

                        @Override
                        public void clickCancel() {
                            //如果点击取消先不处理
                        }
                    });
                    dialog.show();
                }
                // 通知用户id
                EventBus.getDefault().post(new Event.MallUserId(user_id));
                // The mood panel is made visible only here, for malls whose owner is not the
                // current user.
                if (!TextUtils.equals(user_id, Share.get().getUserUid())) {
                    // 显示心情
                    feelinglayout.setVisibility(View.VISIBLE);
                    setFeelinglayout();
                }
                // Other screens receive the mall status together with the server's mall id.
                Event.HomeStatus homeStatus = new Event.HomeStatus(item.getStatus());
                homeStatus.setMall_id(market_id);
                EventBus.getDefault().post(homeStatus);
                // Overrides the tip text only when the mall is closed (status 0), belongs to the
                // current user, and that user's gender value is 0.
                if (item.getStatus() == 0 && user_id.equals(Share.get().getUserUid()) && Share.get().getUserGender() == 0) {
                    tv_home_tip.setText("主场已关闭");
                }
            }
        });
    }

    /**
     * The task runs on the Timer thread and hops to the UI thread to update the label. A position
     * of 2500 ms shows as 2 seconds.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mContext.runOnUiThread(() -> {
                    if (mediaPlayer != null) {
                        tv_yuyin.setText(StringUtil.formatRecordTime(mediaPlayer.getCurrentPosition() / 1000));
                    }
                });
            }
        };
    }

    /**
     * Non-null only between startPlaying and releasePlayer; the timer task checks for null before
     * reading the position.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * True from startPlaying until completion, an IOException or a stop through the button or
     * onPause.
     */
    private boolean playing = false;

    /**
     * Order matters: the listeners are set before prepareAsync so that onPrepared can start
     * playback and the timer once the source is ready. The timer runs at delay 0 and then every
     * 500 ms. On completion the timer and player are released and the label is reset to the full
     * duration.
     */
    private void startPlaying(String filePath) {
        playing = true;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(player -> {
            playing = false;
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
            releasePlayer();
            tv_yuyin.setText(StringUtil.formatRecordTime(audioLength));
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            initTimer();
            timer.schedule(timerTask, 0, 500);
        });
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            playing = false;
            releasePlayer();
        }
    }

    /**
     * Each part is cleaned up only if it is non-null, so repeated calls from the button, onPause,
     * onDestroy and completion do no harm.
     */
    private void releasePlayer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
