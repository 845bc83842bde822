/*
 * Runs one voice call screen on the Hyphenate call SDK, for both an outgoing call and an answered
 * incoming one, chosen by the "isComingCall" intent extra. onCreate fills the shared caller fields
 * and registers three channels: a call-state listener that drives the UI and the close-down, a
 * chat message listener that queues incoming gift messages, and an EventBus subscriber that shows
 * the big gift. A weak handler ticks every 500 ms while the call is up to refresh the duration
 * label, update the local charge record and end the call once the paid minutes run out. onDestroy
 * closes or inserts that charge record, broadcasts its id and opens the evaluation screen when the
 * call was connected.
 */
package com.bradatix.im.chat;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenviren.network.base.AppHolder;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpLoggingInterceptor;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.CircleImageView;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.orhanobut.logger.Logger;
import com.bradatix.im.IMSetUtils;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.db.DBManager;
import com.bradatix.zhiyu.db.VideoOrVoiceCharegeBean;
import com.bradatix.zhiyu.dialog.GiftTipDialog;
import com.bradatix.zhiyu.dialog.HomeSmallGiftDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.ui.common.evaluate.NewEvaluateActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.WeakHandler;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Subscription;

/**
 * Call screen built on CallActivity, whose inherited handler, sound and state fields are used
 * here; onClick sends button actions to that handler as numbered messages.
 */
public class VoiceCallActivity extends CallActivity implements View.OnClickListener {

	private LinearLayout comingBtnContainer, voiceContronlLayout;
	private RelativeLayout goback_laucher;
	private Button refuseBtn;
	private Button answerBtn;
	private Button hangupBtn;
	private ImageView muteImage;
	private ImageView handsFreeImage;
	private TextView callStateTextView;
	private TextView netwrokStatusVeiw;

	// 记录是否主动结束通话
	private boolean endCallTriggerByMe = false;
	/**
	 * Set by startMonitor once the call is accepted.
	 */
	private boolean monitor = false;
	/**
	 * Flipped only after pausing or resuming the voice stream succeeds, so it tracks what the SDK
	 * is actually doing.
	 */
	private boolean isMuteState;
	/**
	 * Read on ACCEPTED: when false the speaker is turned off, so a call answered in speaker mode
	 * stays on the speaker.
	 */
	private boolean isHandsfreeState;
	private Chronometer chronometer;
	private Context mContext;
	private CircleImageView mCircleImageView;
	private TextView tv_calling_duration;

	/**
	 * Wall-clock milliseconds; startTime is set on ACCEPTED and endTime on each duration tick and
	 * in onDestroy, and both go into the local charge record.
	 */
	private long startTime=0,endTime=0;
	/**
	 * Paid call limit in minutes, from the "maxtime" extra on outgoing calls; the tick compares
	 * elapsed seconds against maxtime*60.
	 */
	private int maxtime=0;
	
	
	/**
	 * Milliseconds between DISCONNECTED and closing the screen; 900 by default, cut to 300 when
	 * this user refuses or hangs up.
	 */
	private int STOP_DELAY_TIME = 900;

	/**
	 * What codes for mHandler: RECORD_ENDTIME drives the repeating duration tick and SHOW_GIFT
	 * takes one queued gift message.
	 */
	private final int RECORD_ENDTIME = 10000;
	private final int SHOW_GIFT = 10001;
	private ImageView img_send_gift;
	private Api acApi;
	private HomeSmallGiftDialog instance;
	public Subscription subscription;
	private ProfitTipDialog tipDialog;
	private GiftTipDialog giftTipDialog;
	/**
	 * Loaded once for outgoing calls and shown again on each CONNECTING state.
	 */
	private String connectingText;
	
	
	
	/**
	 * Held as a WeakHandler and set to null in onDestroy; every case checks for null so no tick
	 * reschedules itself or shows a gift once the screen is gone.
	 */
	private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case RECORD_ENDTIME:
				if (mHandler != null) {
					// Ticks keep endTime current, so the stored close time is at most about 500 ms
					// behind even if the screen dies without reaching onDestroy.
					endTime=System.currentTimeMillis();
					tv_calling_duration.setVisibility(View.VISIBLE);
					
						// Builds h:mm:ss from whole seconds, e.g. 3725 s gives hour 1 as "01:",
						// min 62-60=2 as "02:", sec 5 as "05", so "01:02:05"; 125 s gives "" +
						// "02:" + "05" = "02:05".
						long total=(endTime-startTime)/1000;
						String st2="",st3="",st4="";
						long hour = total/3600;
						if (hour>0){
							if (hour<10){
								st2="0"+hour+":";
							}else{
								st2=hour+":";
							}
						}else{
							st2="";
						}
						long min = total/60;
						// 整小时已单独显示，分钟只保留余下部分
						if(min>59){
							min=min-60*hour;
						}
						if (min<10){
							st3="0"+min+":";
						}else{
							st3=min+":";
						}
						long sec = total%60;
						Logger.e("目前的秒 =duration="+total);
						Logger.e("目前的秒 =second="+sec);
						Logger.e("目前的秒 =maxtime="+maxtime*60);
						if (sec<10){
							st4="0"+sec;
						}else{
							st4=""+sec;
						}
						callDruationText =st2+st3+st4;
						tv_calling_duration.setText(callDruationText);
						String uid = Share.get().getUserUid();
						// Only true on outgoing calls, since incoming calls set receive_user_id to
						// the signed-in user's id; so only the caller's record is updated and only
						// the caller is cut off.
						if (receive_user_id!=null&&!receive_user_id.equals(uid)){
							//更改数据库相应的聊天id 的结束时间
							VideoOrVoiceCharegeBean videoRecord = DBManager.me().getVideoOrVoiceRecord(msgid, receive_user_id, "1");
							if(videoRecord!=null){
								videoRecord.setClose_time(endTime);
								DBManager.me().upVideoOrVoiceRecord(videoRecord);
							}
							// The limit is checked every half second; with maxtime 5 the call ends
							// at the first tick past 300 seconds.
							if(total>maxtime*60){
								ToastSimple.show2("你的通话时间已不足,请充值再继续");
								finish();
							}
						}
						// Reschedules itself every 500 ms; the chain stops only when onDestroy
						// clears the handler's messages.
						mHandler.sendEmptyMessageDelayed(RECORD_ENDTIME, 500);
				}
				break;
			case SHOW_GIFT:
				//先判断大礼物是否正在显示,如果是显示中 就直接缓存 等待显示完成, 如果是没有显示的话， 那就直接展示
				if (mHandler != null) {
					// One message is taken per SHOW_GIFT; when the big gift dialog is on screen
					// nothing is removed, so the gift waits in the cache for the next SHOW_GIFT.
					if (giftTipDialog == null) {
						if (!mCacheGiftMessages.isEmpty()) {
							// Messages are added with addFirst and taken with removeLast, so gifts
							// are shown oldest first.
							EMMessage message = mCacheGiftMessages.removeLast();
							boolean giftMsg = message.getBooleanAttribute("gift_msg", false);
							if (giftMsg) {
								String big_icon = message.getStringAttribute("big_icon","");
								if (!TextUtils.isEmpty(big_icon)) {
									EventBus.getDefault().post(new Event.Gift(big_icon));
								}
							}
						}
						return false;
					}
					if (!giftTipDialog.isShowing()) {
						if (!mCacheGiftMessages.isEmpty()) {
							EMMessage message = mCacheGiftMessages.removeLast();
							boolean giftMsg = message.getBooleanAttribute("gift_msg", false);
							if (giftMsg) {
								String big_icon = message.getStringAttribute("big_icon","");
								if (!TextUtils.isEmpty(big_icon)) {
									EventBus.getDefault().post(new Event.Gift(big_icon));
								}
							}
						}
						return false;
					}

				}
				break;
			default:
				break;
			}
			return false;
		}
	});
	/**
	 * 缓存待展示的礼物消息
	 */
	private LinkedList<EMMessage> mCacheGiftMessages = new LinkedList<>();


	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// A restored instance is closed at once, so the screen never resumes a call from saved
		// state.
		if (arg0 != null) {
			finish();
			return;
		}

		setContentView(R.layout.em_activity_voice_call);
		mContext = this;
		acApi = new Api(getOkApi(), mContext);
		// Shared flag marking a voice call in progress; onDestroy clears it.
		IMSetUtils.getInstance().isVoiceCalling = true;
		callType = 0;
		AppManager.get().addActivity(this);
		// Must be matched by the removal in onDestroy, or gift messages would keep reaching this
		// finished screen.
		EMClient.getInstance().chatManager().addMessageListener(msgListener);
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		comingBtnContainer = (LinearLayout) findViewById(R.id.ll_coming_call);
		img_send_gift = (ImageView) findViewById(R.id.img_send_gift);
		refuseBtn = (Button) findViewById(R.id.btn_refuse_call);
		answerBtn = (Button) findViewById(R.id.btn_answer_call);
		hangupBtn = (Button) findViewById(R.id.btn_hangup_call);
		muteImage = (ImageView) findViewById(R.id.iv_mute);
		handsFreeImage = (ImageView) findViewById(R.id.iv_handsfree);
		callStateTextView = (TextView) findViewById(R.id.tv_call_state);
		TextView nickTextView = findViewById(R.id.tv_nick);
		TextView t3 = findViewById(R.id.tv_calling_duration);
		chronometer = (Chronometer) findViewById(com.daasuu.ei.R.id.chronometer);
		voiceContronlLayout = (LinearLayout) findViewById(R.id.ll_voice_control);
		netwrokStatusVeiw = (TextView) findViewById(R.id.tv_network_status);

		mCircleImageView = (CircleImageView) findViewById(R.id.swing_card);
		tv_calling_duration = (TextView) findViewById(R.id.tv_calling_duration);
		goback_laucher = (RelativeLayout) findViewById(R.id.goback_laucher);

		refuseBtn.setOnClickListener(this);
		answerBtn.setOnClickListener(this);
		hangupBtn.setOnClickListener(this);
		muteImage.setOnClickListener(this);
		img_send_gift.setOnClickListener(this);
		goback_laucher.setOnClickListener(this);
		handsFreeImage.setOnClickListener(this);
		//锁屏时也显示并点亮屏幕，通话中保持常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		addCallStateListener();
		// Fresh id for this call; it keys the local charge record and is sent in the
		// "start_post_charge_record" broadcast.
		msgid = UUID.randomUUID().toString();
		isInComingCall = getIntent().getBooleanExtra("isComingCall", false);
		if (!isInComingCall) { // outgoing call
			avatar = getIntent().getStringExtra("avatar");
			username = getIntent().getStringExtra("username");
			nick = getIntent().getStringExtra("nick");
			nickTextView.setText(TextUtils.isEmpty(nick) ? "陌生人" : nick);
			if (!TextUtils.isEmpty(avatar)) {
				GlideUtils.setUrlImage(VoiceCallActivity.this, avatar, mCircleImageView);
			}
			img_send_gift.setVisibility(View.VISIBLE);
			//记录最大通话时限
			maxtime=getIntent().getIntExtra("maxtime",0);
			receive_user_id=getIntent().getStringExtra("receive_user_id");
			// For an outgoing call both ids name the other party.
			call_user_id=receive_user_id;

			// One ring stream at a time for the outgoing tone.
			soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
			outgoing = soundPool.load(this, R.raw.em_outgoing, 1);


			comingBtnContainer.setVisibility(View.GONE);
			voiceContronlLayout.setVisibility(View.VISIBLE);
			hangupBtn.setVisibility(View.VISIBLE);

			connectingText = getResources().getString(R.string.Are_connected_to_each_other);
			callStateTextView.setText(connectingText);
			// Message 1 on the inherited handler starts the outgoing call flow.
			handler.sendEmptyMessage(1);

			// 播放提示音
			handler.postDelayed(new Runnable() {
				public void run() {
					streamID = playMakeCallSounds();
				}
			}, 300);
		} else { // 来电
			img_send_gift.setVisibility(View.VISIBLE);
			// For an incoming call the receiver is the signed-in user and call_user_id comes from
			// "from_uuid".
			receive_user_id = Share.get().getUserUid();
			call_user_id = getIntent().getStringExtra("from_uuid");
			username = getIntent().getStringExtra("username");
			avatar = getIntent().getStringExtra("avatar");
			nick = getIntent().getStringExtra("nick");
			nickTextView.setText(TextUtils.isEmpty(nick) ? "陌生人" : nick);
			if (!TextUtils.isEmpty(avatar)) {
				GlideUtils.setUrlImage(VoiceCallActivity.this, avatar, mCircleImageView);
			}


			voiceContronlLayout.setVisibility(View.INVISIBLE);
			comingBtnContainer.setVisibility(View.VISIBLE);

			Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
			// Rings through the speaker until the user answers; onPermissionSuccess turns the
			// speaker off again.
			audioManager.setMode(AudioManager.MODE_RINGTONE);
			audioManager.setSpeakerphoneOn(true);
			ringtone = RingtoneManager.getRingtone(this, ringUri);
			if (ringtone != null) ringtone.play();
		}

		// Clearing first leaves only one pending timeout; it fires after 30 seconds unless
		// ACCEPTED or DISCONNECTED removes it.
		handler.removeCallbacks(timeoutHangup);
		handler.postDelayed(timeoutHangup, 30 * 1000);
	}

	/**
	 * Cancels only the request stored last in subscription.
	 */
	public void unSubscription() {
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
	}




	void addCallStateListener() {
		callStateListener = new EMCallStateChangeListener() {

			// After STOP_DELAY_TIME it stops listening for call states, saves the call record,
			// starts an 800 ms fade and finishes; finish is called right after the animation
			// starts.
			private void postDelayedCloseMsg() {
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {

						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								removeCallStateListener();
								callDruationText = tv_calling_duration.getText().toString();
								Logger.e("DISCONNECTED =saveCallRecord=");
								saveCallRecord();
								Animation animation = new AlphaAnimation(1.0f, 0.0f);
								animation.setDuration(800);
								findViewById(R.id.root_layout).startAnimation(animation);
								finish();
							}
						});
					}
				}, STOP_DELAY_TIME);
			}

			// SDK callbacks may arrive off the main thread, so every view change is posted with
			// runOnUiThread.
			@Override
			public void onCallStateChanged(final CallState callState, final CallError error) {

				EMLog.d("EMCallManager", "onCallStateChanged:" + callState);
				final String uid = Share.get().getUserUid();
				switch (callState) {

				case CONNECTING: // 正在连接对方
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							callStateTextView.setText(connectingText);
						}

					});
					break;
				case CONNECTED: // 双方已经建立连接
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							String connectedText = getResources().getString(R.string.have_connected_with);
							callStateTextView.setText(connectedText);
						}

					});
					break;

				// Marks the call as connected, starts the 500 ms duration tick and stamps
				// startTime before the record below is saved.
				case ACCEPTED: // 电话接通成功
					isAccept=true;
					if (mHandler != null) {
						mHandler.sendEmptyMessageDelayed(RECORD_ENDTIME, 500);
					}
					startTime=System.currentTimeMillis();
					// Saves a record when the other party is not the signed-in user; start and
					// close time are the same at this point, and ticks or onDestroy move the close
					// time forward.
					if (call_user_id!=null&&!call_user_id.equals(uid)){
						endTime=System.currentTimeMillis();
						VideoOrVoiceCharegeBean VoiceRecord = new VideoOrVoiceCharegeBean();
						VoiceRecord.setChat_type("1");
						VoiceRecord.setMsgid(msgid);
						VoiceRecord.setReceive_user_id(call_user_id);
						VoiceRecord.setUuid(Share.get().getUserUid());
						VoiceRecord.setStatus(0);
						VoiceRecord.setStart_time(startTime);
						VoiceRecord.setClose_time(endTime);
						DBManager.me().saveVideoOrVoiceRecord(VoiceRecord);
					}

					// The call connected, so the 30-second hang-up timeout no longer applies.
					handler.removeCallbacks(timeoutHangup);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							try {
								if (soundPool != null)
									soundPool.stop(streamID);
							} catch (Exception e) {
							}
							if (!isHandsfreeState)
								closeSpeakerOn();

							TextView tv_isP2p = findViewById(R.id.tv_is_p2p);
							if (EMClient.getInstance().callManager().isDirectCall()) {
								tv_isP2p.setText(R.string.direct_call);
							} else {
								tv_isP2p.setText(R.string.relay_call);
							}

							chronometer.setVisibility(View.VISIBLE);
							// The chronometer counts from now; the duration text shown to the user
							// comes from the separate tick in mHandler.
							chronometer.setBase(SystemClock.elapsedRealtime());
							// 开始记时
							chronometer.start();
							String callingText = getResources().getString(R.string.In_the_call);
							callStateTextView.setText(callingText);
							// NORMAL here is what later lets DISCONNECTED on an outgoing call show
							// "hang up" instead of "cancelled".
							callingState = CallingState.NORMAL;
							startMonitor();
						}
					});
					break;
				case NETWORK_UNSTABLE: // 网络不稳定
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							netwrokStatusVeiw.setVisibility(View.VISIBLE);
							if (error == EMCallStateChangeListener.CallError.ERROR_NO_DATA) {
								netwrokStatusVeiw.setText(R.string.no_call_data);
							} else {
								netwrokStatusVeiw.setText(R.string.network_unstable);
							}

						}
					});
					break;
				case NETWORK_NORMAL: // 网络恢复正常
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							netwrokStatusVeiw.setVisibility(View.INVISIBLE);

						}
					});
					break;
				case VOICE_PAUSE:
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
						}
					});
					break;
				case VOICE_RESUME:
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
						}
					});
					break;
				case DISCONNECTED: // 电话断了
					handler.removeCallbacks(timeoutHangup);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							chronometer.stop();
							// Keeps the last duration text before the state text and the record
							// are written.
							callDruationText = tv_calling_duration.getText().toString();

							String s1 = getResources().getString(R.string.Refused);
							String s2 = getResources().getString(R.string.The_other_party_refused_to_accept);
							String s3 = getResources().getString(R.string.Connection_failure);
							String s4 = getResources().getString(R.string.The_other_party_is_not_online);
							String s5 = getResources().getString(R.string.The_other_is_on_the_phone_please);
							String s6 = getResources().getString(R.string.The_other_party_did_not_answer_new);
							String st6 = getResources().getString(R.string.hang_up);
							String st3 = getResources().getString(R.string.The_other_is_hang_up);
							String st4 = getResources().getString(R.string.did_not_answer);
							String st5 = getResources().getString(R.string.Has_been_cancelled);

							// SDK errors are matched first, and each sets the matching
							// callingState; without an error, the user's own flags decide the
							// outcome.
							if (error == EMCallStateChangeListener.CallError.REJECTED) {
								callingState = CallingState.BEREFUSED;
								callStateTextView.setText(s2);
							} else if (error == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
								callStateTextView.setText(s3);
							} else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
								callingState = CallingState.OFFLINE;
								callStateTextView.setText("对方占线中...");
							} else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
								callingState = CallingState.BUSY;
								callStateTextView.setText(s5);
							} else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
								callingState = CallingState.NO_RESPONSE;
								callStateTextView.setText(s6);
							} else if (error == EMCallStateChangeListener.CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED
									|| error == EMCallStateChangeListener.CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED) {
								callingState = CallingState.VERSION_NOT_SAME;
								callStateTextView.setText(R.string.call_version_inconsistent);
							} else {
								// Order matters: a local refusal wins, then an answered call, then
								// a missed incoming call, then an outgoing call that never reached
								// NORMAL, which counts as cancelled.
								if (isRefused) {
									callingState = CallingState.REFUSED;
									callStateTextView.setText(s1);
								} else if (isAnswered) {
									callingState = CallingState.NORMAL;
									// When this user hung up, the "hanging up" text set in onClick
									// stays instead of "the other party hung up".
									if (!endCallTriggerByMe) {
										callStateTextView.setText(st3);
									}
								} else {
									if (isInComingCall) {
										callingState = CallingState.UNANSWERED;
										callStateTextView.setText(st4);
									} else {
										if (callingState != CallingState.NORMAL) {
											callingState = CallingState.CANCELLED;
											callStateTextView.setText(st5);
										} else {
											callStateTextView.setText(st6);
										}
									}
								}
							}
							// Every DISCONNECTED path ends in the delayed close, whatever the
							// error.
							postDelayedCloseMsg();
						}

					});
					break;

				default:
					break;
				}

			}
		};

		// Registered once per onCreate; the delayed close removes it before finishing.
		EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
	}

	void removeCallStateListener() {
		EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// 拒绝接听
		case R.id.btn_refuse_call:
			// isRefused makes the later DISCONNECTED show "refused"; message 3 goes to the
			// inherited handler and the button is disabled so it cannot be sent twice.
			isRefused = true;
			refuseBtn.setEnabled(false);
			handler.sendEmptyMessage(3);
			STOP_DELAY_TIME = 300;
			break;

		// 接听
		case R.id.btn_answer_call:
			// Answering waits for the microphone and storage permissions; the answer itself
			// happens in onPermissionSuccess.
			getPermission(1001, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
			break;

		case R.id.btn_hangup_call:

			// endCallTriggerByMe keeps the local hang-up text through DISCONNECTED; message 4 goes
			// to the inherited handler and the shorter delay closes the screen sooner.
			hangupBtn.setEnabled(false);
			chronometer.stop();
			endCallTriggerByMe = true;
			callStateTextView.setText(getResources().getString(R.string.hanging_up));
			handler.sendEmptyMessage(4);
			STOP_DELAY_TIME = 300;
			break;

		// 静音开关
		case R.id.iv_mute:
			if (isMuteState) {
				// 关闭静音
				try {
					EMClient.getInstance().callManager().resumeVoiceTransfer();
					muteImage.setImageResource(R.drawable.ic_yuyin_jinyin_normal);
					isMuteState = false;
				} catch (HyphenateException e) {
					e.printStackTrace();
				}
			} else {
				// 打开静音
				try {
					EMClient.getInstance().callManager().pauseVoiceTransfer();
					muteImage.setImageResource(R.drawable.ic_yuyin_jinyin_open);
					isMuteState = true;
				} catch (HyphenateException e) {
					e.printStackTrace();
				}
			}
			break;
		//后台返回按钮
		case R.id.goback_laucher:
			// Sends the user to the home screen without ending the call, so it keeps running
			// behind other apps.
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
			break;
		// 免提开关 Handsfree control
		case R.id.iv_handsfree:
			if (isHandsfreeState) {
				// 关闭免提
				handsFreeImage.setImageResource(R.drawable.ic_yuyin_kouyin_normal);
				closeSpeakerOn();
				isHandsfreeState = false;
			} else {
				handsFreeImage.setImageResource(R.drawable.ic_yuyin_kuoyin_sekt);
				openSpeakerOn();
				isHandsfreeState = true;
			}
			break;
		//赠送礼物
		case R.id.img_send_gift:
			// Gift sending goes through showGiftDialog and then sendGift.
			showGiftDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		// Teardown undoes each registration made in onCreate before the record and evaluation
		// steps below.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		AppManager.get().finishActivity(this);
		EMClient.getInstance().chatManager().removeMessageListener(msgListener);
		IMSetUtils.getInstance().isVoiceCalling = false;
		stopMonitor();
		unSubscription();
		super.onDestroy();
		//记录结束通话时间
		String uid = Share.get().getUserUid();

		Logger.e("通話 ==isAccept="+isAccept);
		Logger.e("通話 ==receive_user_id="+receive_user_id);
		Logger.e("通話 ==call_user_id="+call_user_id);
		Logger.e("通話 ==myuuid="+uid);
		// Only a call that was accepted with another user gets a closing record; the row from
		// ACCEPTED is updated, and if it is missing a full row is inserted with the same msgid.
		if (isAccept && call_user_id != null && !call_user_id.equals(uid)) {
			//记录结束时间,获取当前系统时间,
			endTime = System.currentTimeMillis();
			//判断是插入还是更新
			VideoOrVoiceCharegeBean VoiceRecord = DBManager.me().getVideoOrVoiceRecord(msgid, call_user_id, "1");
			if (VoiceRecord != null) {
				//更改数据库相应的聊天id 的结束时间
				VoiceRecord.setClose_time(endTime);
				DBManager.me().upVideoOrVoiceRecord(VoiceRecord);
			} else {
				endTime = System.currentTimeMillis();
				VideoOrVoiceCharegeBean VoiceRecord1 = new VideoOrVoiceCharegeBean();
				VoiceRecord1.setChat_type("1");
				VoiceRecord1.setMsgid(msgid);
				VoiceRecord1.setReceive_user_id(call_user_id);
				VoiceRecord1.setUuid(Share.get().getUserUid());
				VoiceRecord1.setStatus(0);
				VoiceRecord1.setStart_time(startTime);
				VoiceRecord1.setClose_time(endTime);
				DBManager.me().saveVideoOrVoiceRecord(VoiceRecord1);
			}

			// Broadcasts the msgid of the record just written under the action
			// "start_post_charge_record".
			Intent intent = new Intent();
			intent.putExtra("msgID",msgid);
			intent.setAction("start_post_charge_record");
			sendBroadcast(intent);
		}
		// The caller goes to the evaluation screen with type 1 when the call was accepted, the
		// callee with type 3 when they answered.
		if (!isInComingCall) {
			if (isAccept){
				Intent mainIntent = new Intent(this, NewEvaluateActivity.class);
				mainIntent.putExtra("user_id", call_user_id);
				mainIntent.putExtra("avatar", avatar);
				mainIntent.putExtra("type",1);
				startActivity(mainIntent);
			}
		}else{
			if (isAnswered){
				Intent mainIntent = new Intent(this, NewEvaluateActivity.class);
				mainIntent.putExtra("user_id", call_user_id);
				mainIntent.putExtra("avatar", avatar);
				mainIntent.putExtra("type",3);
				startActivity(mainIntent);
			}
		}


		// Drops any pending tick or gift message and nulls the handler, which the null checks in
		// its cases rely on.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}

	}

	/**
	 * 跳转权限回调
	 * @param requestCode
	 */
	public void onPermissionSuccess(int requestCode) {
		// Only code 1001, the answer request, leads to answering: ringing UI is swapped for call
		// controls, the speaker goes off and message 2 goes to the inherited handler.
		if (requestCode == 1001) {
			answerBtn.setEnabled(false);
			closeSpeakerOn();
			callStateTextView.setText("正在接听...");
			comingBtnContainer.setVisibility(View.GONE);
			hangupBtn.setVisibility(View.VISIBLE);
			voiceContronlLayout.setVisibility(View.VISIBLE);
			handler.sendEmptyMessage(2);
		}
	}

	/**
	 * The toast shows for any code, but only the answer request closes the screen.
	 */
	public void onPermissionFail(int requestCode) {
		ToastSimple.show2("缺少相应权限，不能视频通话");
		if (requestCode == 1001) {
			finish();
		}

	}

	/**
	 * 权限获取
	 *
	 * @param permissions
	 */
	public void getPermission(int requestCode, String... permissions) {
		// Below Android 6.0 permissions are granted at install time, so it goes straight to
		// success.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//只有在6.0或以上版本才需要检测
			List<String> deniedPermissions = findDeniedPermissions(VoiceCallActivity.this, permissions);//检测未授权权限
			// If any permission is missing, all requested ones are asked for again, and the answer
			// arrives in onRequestPermissionsResult.
			if (deniedPermissions.size() > 0) {
				PermissionGen.with(VoiceCallActivity.this)
						.addRequestCode(requestCode)
						.permissions(permissions)
						.request();
			} else {
				onPermissionSuccess(requestCode);
			}
		} else {//6.0以下版本不需要权限处理，直接成功回调
			onPermissionSuccess(requestCode);
		}
	}


	/**
	 * 检测权限失败的权限
	 *
	 * @param activity
	 * @param permissions
	 * @return
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public static List<String> findDeniedPermissions(Activity activity, String... permissions) {
		// Returns the permissions not yet granted, in the order given; an empty list means all are
		// granted.
		List<String> denyPermissions = new ArrayList<>();
		for (String value : permissions) {
			if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
				denyPermissions.add(value);
			}
		}
		return denyPermissions;
	}

	// 6.0同意权限回调
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// Any single denial fails the request; an empty result array skips the loop and counts as
		// success.
		for (int i = 0; i < grantResults.length; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				onPermissionFail(requestCode);
				return;
			}
		}
		onPermissionSuccess(requestCode);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back keeps the call screen open and only takes a copy of the
		// duration text.
		callDruationText = tv_calling_duration.getText().toString();
	}

	void startMonitor() {
		monitor = true;
	}

	void stopMonitor() {
	}

	/**
	 * 显示大礼物
	 *
	 * @param gift
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void giftDialog(Event.Gift gift) {

		// An event without a big icon is ignored; a second event that arrives while the dialog is
		// showing is dropped.
		if (TextUtils.isEmpty(gift.big_icon)) {
			return;
		}
		if (giftTipDialog == null) {
			// Built once and reused; each time it calls its listener, one SHOW_GIFT is posted a
			// second later, which is how queued gifts are shown one by one.
			giftTipDialog = new GiftTipDialog(this);
			giftTipDialog.setGotoPkListener(new GiftTipDialog.GoToPKListener() {
				@Override
				public void getoPk() {
					if (mHandler != null) {
						mHandler.sendEmptyMessageDelayed(SHOW_GIFT, 1000);
					}
				}
			});
		}
		if (!giftTipDialog.isShowing()) {
			giftTipDialog.setGiftImg(gift.big_icon,"");
			giftTipDialog.show();
		}
	}


	/**
	 * 读取小礼物弹窗
	 */
	private void showGiftDialog() {
		// Fetches gift data on every tap; the picker dialog is built once from the first non-null
		// answer and then only shown again.
		subscription = acApi.smallGiftDialogInfo("", homeGiftInfoBean -> {
			if (homeGiftInfoBean != null) {
				if (instance == null) {
					instance = HomeSmallGiftDialog.getInstance(homeGiftInfoBean);
					instance.setCommit(new HomeSmallGiftDialog.OnCommitListener() {
						@Override
						public void commit(int position, HomeGiftInfoBean.MeetWayGiftBean.ListBean bean) {
							sendGift(bean);
						}
					});
				}
				instance.show(VoiceCallActivity.this);
			}
		});
	}

	private void sendGift(HomeGiftInfoBean.MeetWayGiftBean.ListBean bean) {

		// Asks the server to charge the gift to call_user_id; on success the gift is also sent as
		// a chat message so the other side's message listener can show it.
		subscription = acApi.giftChatSend(call_user_id, bean.getId(), new HttpOnNextListener2<ReviewData>() {
			@Override
			public void onNext(ReviewData reviewData) {
				if (instance != null) {
					instance.dismiss();
				}
				// The "gift_msg" and "big_icon" attributes are the ones msgListener checks on the
				// receiving side; the other attributes carry name, price and both users' profiles.
				EMMessage giftMessage = EMMessage.createTxtSendMessage("[小礼物]", username);
				giftMessage.setAttribute("gift_msg", true);
				giftMessage.setAttribute("big_icon", bean.getBig_icon());
		//		给消息拓展添加礼物名字及礼物价格属性
				giftMessage.setAttribute("GIFT_NAME", bean.getName());
				giftMessage.setAttribute("GIFT_VALUE", bean.getCoin() + "");
				giftMessage.setAttribute("userName", Share.get().getUserNickname());
				giftMessage.setAttribute("userAvatar", Share.get().getUserAvatar());
				giftMessage.setAttribute("friendsName", nick);
				giftMessage.setAttribute("friendsAvatar", avatar);
				// ShieldingRemind holds the back-nexus tip only when getBackNexusEasemob is
				// non-zero, otherwise an empty string.
				if (Share.get().getBackNexusEasemob() != 0) {
					giftMessage.setAttribute("ShieldingRemind", Share.get().getBackNexusTip());
				} else {
					giftMessage.setAttribute("ShieldingRemind", "");
				}
				EMClient.getInstance().chatManager().sendMessage(giftMessage);
				GiftTipDialog dialog = new GiftTipDialog(mContext);
				dialog.setGiftImg(bean.getBig_icon(), "恭喜您，传达心意成功!");
				dialog.show();
			}

			@Override
			public void onFail(BaseResponse bean) {
				super.onFail(bean);
				// Result 200002 opens the top-up prompt; any other failure is handled only by
				// super.onFail.
				if (bean.getResult() == 200002) {
					showRemain();
				}
			}
		});
	}


	/**
	 * Hyphenate invokes this off the main thread, so the whole batch is handled inside
	 * runOnUiThread, where the handler also runs.
	 */
	EMMessageListener msgListener = new EMMessageListener() {

		@Override
		public void onMessageReceived(final List<EMMessage> messages) {
			runOnUiThread(() -> {
			//收到消息
			boolean isSendBigGift = false;
			for (EMMessage message : messages) {
				if (message.getBooleanAttribute("gift_msg", false)) {
					// Only messages marked "gift_msg" are queued; one SHOW_GIFT per batch starts
					// the display, however many gifts arrived.
					mCacheGiftMessages.addFirst(message);
					isSendBigGift = true;
				}
			}
			if (isSendBigGift) {
				if (mHandler != null) {
					mHandler.sendEmptyMessage(SHOW_GIFT);
				}
			}
			});
		}

		@Override
		public void onCmdMessageReceived(List<EMMessage> messages) {
			//收到透传消息
		}

		@Override
		public void onMessageRead(List<EMMessage> messages) {
			//收到已读回执
		}

		@Override
		public void onMessageDelivered(List<EMMessage> message) {
			//收到已送达回执
		}

		@Override
		public void onMessageChanged(EMMessage message, Object change) {
			//消息状态变动
		}

		@Override
		public void onMessageRecalled(List<EMMessage> messages) {
			//消息被撤回
		}
	};
	private void showRemain() {
		// Built once; its button opens RechargeActivity with REORDER_TO_FRONT, which brings an
		// existing recharge screen forward instead of stacking a new one.
		if (tipDialog == null) {
			tipDialog = new ProfitTipDialog(mContext);
			tipDialog.setTitle("您的宝石余额不够哦~");
			tipDialog.setLeftOkText("取消", getResources().getColor(R.color.FF027BFF));
			tipDialog.setcancel("充值");
			tipDialog.setClickListener(() -> {
				//前往充值
				Intent intent = new Intent(VoiceCallActivity.this, RechargeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
			});
			tipDialog.setCancleListener(() -> {

			});
		}
		if (!tipDialog.isShowing()) {
			tipDialog.show();
		}
	}

	private OkHttpClient getOkApi() {
		//添加头部
		Interceptor mInterceptor = chain -> {
			Request original = chain.request();
			if (TextUtils.isEmpty(Share.get().getAccessToken())) {
				return chain.proceed(original);
			} else {
				String token = Share.get().getAccessToken();
				Request.Builder requestBuilder = original.newBuilder()
						.header("Authorization", "Bearer " + token);
				Request request = requestBuilder.build();
				return chain.proceed(request);
			}


		};
		// 15-second connect, read and write timeouts; the logging interceptor, with response
		// headers and body, is added only in debug builds.
		OkHttpClient.Builder client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
				.readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS)
				.addInterceptor(mInterceptor);
		if (AppHolder.isDebug()) {
			HttpLoggingInterceptor builder = new HttpLoggingInterceptor();
			builder.setRspBody(true);
			builder.setRspHeader(true);
			client.addInterceptor(builder);
		}
		return client.build();
	}

}
