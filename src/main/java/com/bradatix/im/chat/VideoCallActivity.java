/*
 * Runs one video call from either side. onCreate reads the intent, wires the surfaces and the
 * call-state listener, and either asks for camera and microphone before calling out or rings for
 * an incoming call; a 30 s timeout ends the call if nobody takes it. Call-state changes come back
 * on the UI thread: ACCEPTED starts the once-a-second duration tick (and, on the caller's side,
 * the charge record), and DISCONNECTED picks callingState and closes the screen after a short
 * pause. onDestroy closes the charge record and opens the rating screen for accepted calls.
 */
package com.bradatix.im.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.CircleImageView;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.db.DBManager;
import com.bradatix.zhiyu.db.VideoOrVoiceCharegeBean;
import com.bradatix.zhiyu.ui.common.evaluate.NewEvaluateActivity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.widget.VideioFullScreenView;

import java.util.UUID;

/**
 * 视频通话: the video twin of VoiceCallActivity. The other side fills the screen, the own camera a
 * small window. The caller's side keeps the local charge record (chat_type "2") up to date while
 * talking, ends the call past maxtime minutes and announces the record on leaving; both sides may
 * rate the other after a talked call.
 */
public class VideoCallActivity extends CallActivity implements View.OnClickListener {
    /**
     * chat_type value under which DBManager stores and finds the video charge record for this
     * screen's msgid.
     */
    private static final String CHAT_TYPE_VIDEO = "2";
    /**
     * The request code tells onPermissionSuccess whether granted permissions lead to answering or
     * to calling out.
     */
    private static final int PERMISSION_ANSWER = 1001;
    private static final int PERMISSION_CALL = 1002;

    private View comingBtnContainer, hangupBtn;
    private ImageView muteImage, handsFreeImage;
    private TextView callStateTextView, tv_calling_duration;
    private boolean isMuteState, isHandsfreeState, endCallTriggerByMe;
    /**
     * Set when the call is accepted; both the shown duration and the maxtime limit count from it.
     */
    private long startTime;
    /**
     * Allowed talk minutes from the intent, read only on the caller's side; 0 when the extra is
     * missing.
     */
    private int maxtime;
    private final Runnable durationTick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since acceptance, shown as minutes and seconds; 125 s shows as 02:05.
            long total = (System.currentTimeMillis() - startTime) / 1000;
            callDruationText = String.format("%02d:%02d", total / 60, total % 60);
            tv_calling_duration.setText(callDruationText);
            // Only the caller moves the record's close_time forward, on every tick, so the stored
            // close time stays within about a second of the talk time.
            if (!isInComingCall) {
                VideoOrVoiceCharegeBean record = DBManager.me().getVideoOrVoiceRecord(msgid, receive_user_id, CHAT_TYPE_VIDEO);
                if (record != null) {
                    record.setClose_time(System.currentTimeMillis());
                    DBManager.me().upVideoOrVoiceRecord(record);
                }
                // With maxtime 5 the call ends at the first tick past 300 s; with maxtime 0 it
                // ends at the tick one second after acceptance.
                if (total > maxtime * 60L) {
                    ToastSimple.show2("你的通话时间已不足,请充值再继续");
                    handler.sendEmptyMessage(MSG_CALL_END);
                    // Returning here stops the tick from rescheduling itself.
                    return;
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen rebuilt from saved state closes at once instead of setting up the call a second
        // time.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        setContentView(R.layout.em_activity_video_call);
        // Set before any command or record uses it, so the handler makes a video call and the chat
        // line reads [视频通话].
        callType = 1;
        // Lets the screen show over the lock screen, wake the display and stay on during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        comingBtnContainer = findViewById(R.id.ll_coming_call);
        hangupBtn = findViewById(R.id.btn_hangup_call);
        muteImage = (ImageView) findViewById(R.id.iv_mute);
        handsFreeImage = (ImageView) findViewById(R.id.iv_handsfree);
        callStateTextView = (TextView) findViewById(R.id.tv_call_state);
        tv_calling_duration = (TextView) findViewById(R.id.tv_calling_duration);
        findViewById(R.id.btn_refuse_call).setOnClickListener(this);
        findViewById(R.id.btn_answer_call).setOnClickListener(this);
        hangupBtn.setOnClickListener(this);
        muteImage.setOnClickListener(this);
        handsFreeImage.setOnClickListener(this);
        EMCallSurfaceView localSurface = findViewById(R.id.local_surface);
        VideioFullScreenView oppositeSurface = findViewById(R.id.opposite_surface);
        EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);

        // A fresh id for each screen; it keys the charge record and the broadcast sent on leaving.
        msgid = UUID.randomUUID().toString();
        isInComingCall = getIntent().getBooleanExtra("isComingCall", false);
        username = getIntent().getStringExtra("username");
        avatar = getIntent().getStringExtra("avatar");
        nick = getIntent().getStringExtra("nick");
        ((TextView) findViewById(R.id.tv_nick)).setText(TextUtils.isEmpty(nick) ? "陌生人" : nick);
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.setUrlImage(this, avatar, (CircleImageView) findViewById(R.id.swing_card));
        }
        addCallStateListener();
        // The caller stores the callee's uid in both receive_user_id and call_user_id, loads the
        // outgoing ring, and makes the call only after permissions pass.
        if (!isInComingCall) {
            maxtime = getIntent().getIntExtra("maxtime", 0);
            receive_user_id = getIntent().getStringExtra("receive_user_id");
            call_user_id = receive_user_id;
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            outgoing = soundPool.load(this, R.raw.em_outgoing, 1);
            comingBtnContainer.setVisibility(View.GONE);
            hangupBtn.setVisibility(View.VISIBLE);
            callStateTextView.setText(R.string.Are_connected_to_each_other);
            askPermissions(PERMISSION_CALL);
        } else {
            // The callee is the current user, and call_user_id is the caller's uid from the
            // from_uuid extra; the default ringtone plays on the speaker until a handler command
            // stops it.
            receive_user_id = Share.get().getUserUid();
            call_user_id = getIntent().getStringExtra("from_uuid");
            comingBtnContainer.setVisibility(View.VISIBLE);
            hangupBtn.setVisibility(View.GONE);
            audioManager.setMode(AudioManager.MODE_RINGTONE);
            audioManager.setSpeakerphoneOn(true);
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (ringtone != null) ringtone.play();
        }
        // Both sides get the 30 s timeout; ACCEPTED and DISCONNECTED cancel it, otherwise it posts
        // MSG_CALL_END.
        handler.postDelayed(timeoutHangup, 30 * 1000);
    }

    /** Camera and microphone are needed before calling out or answering. */
    private void askPermissions(int requestCode) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String permission : permissions) {
            // If any one permission is missing, both are requested together; when both are held
            // the call goes on without a prompt.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return;
            }
        }
        onPermissionSuccess(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied permission stops the flow: on the answer path the call is rejected first,
        // then the screen closes. An empty result array passes the loop and is treated as granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastSimple.show2("缺少相应权限，不能视频通话");
                if (requestCode == PERMISSION_ANSWER) handler.sendEmptyMessage(MSG_CALL_REJECT);
                finish();
                return;
            }
        }
        onPermissionSuccess(requestCode);
    }

    private void onPermissionSuccess(int requestCode) {
        if (requestCode == PERMISSION_CALL) {
            handler.sendEmptyMessage(MSG_CALL_MAKE);
            // The outgoing ring starts 300 ms after the make-call message; its stream id is kept
            // so ACCEPTED or a hang-up can stop it.
            handler.postDelayed(() -> streamID = playMakeCallSounds(), 300);
        } else {
            // Answering swaps the incoming buttons for the hang-up button and turns the speaker on
            // before the answer command is sent.
            callStateTextView.setText("正在接听...");
            comingBtnContainer.setVisibility(View.GONE);
            hangupBtn.setVisibility(View.VISIBLE);
            openSpeakerOn();
            handler.sendEmptyMessage(MSG_CALL_ANSWER);
        }
    }

    private void addCallStateListener() {
        // The call manager's callbacks are forwarded to the UI thread because onCallState changes
        // views.
        callStateListener = (callState, error) -> runOnUiThread(() -> onCallState(callState, error));
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
    }

    private void onCallState(EMCallStateChangeListener.CallState callState, EMCallStateChangeListener.CallError error) {
        switch (callState) {
            case CONNECTING:
                callStateTextView.setText(R.string.Are_connected_to_each_other);
                break;
            case CONNECTED:
                callStateTextView.setText(R.string.have_connected_with);
                break;
            case ACCEPTED:
                // Acceptance stops the timeout and the outgoing ring, turns the speaker on and
                // sets NORMAL, so the saved chat line shows the talk time.
                handler.removeCallbacks(timeoutHangup);
                isAccept = true;
                if (soundPool != null) soundPool.stop(streamID);
                openSpeakerOn();
                isHandsfreeState = true;
                callingState = CallingState.NORMAL;
                callStateTextView.setText(R.string.In_the_call);
                startTime = System.currentTimeMillis();
                // Only the caller writes a charge record, with start and close time both at
                // startTime and status 0; the tick then moves close_time forward.
                if (!isInComingCall && call_user_id != null) {
                    VideoOrVoiceCharegeBean record = new VideoOrVoiceCharegeBean();
                    record.setChat_type(CHAT_TYPE_VIDEO);
                    record.setMsgid(msgid);
                    record.setReceive_user_id(call_user_id);
                    record.setUuid(Share.get().getUserUid());
                    record.setStatus(0);
                    record.setStart_time(startTime);
                    record.setClose_time(startTime);
                    DBManager.me().saveVideoOrVoiceRecord(record);
                }
                tv_calling_duration.setVisibility(View.VISIBLE);
                handler.post(durationTick);
                break;
            case DISCONNECTED:
                // Both pending runnables are cancelled first, so neither the timeout nor the tick
                // fires again.
                handler.removeCallbacks(timeoutHangup);
                handler.removeCallbacks(durationTick);
                // SDK errors are checked before the local flags. A transport error leaves
                // callingState as it was, and an accepted call keeps NORMAL. After the errors come
                // own refusal, a talked call ended by either side, an incoming call nobody
                // answered, and an outgoing call cancelled before an answer.
                if (error == EMCallStateChangeListener.CallError.REJECTED) {
                    callingState = CallingState.BEREFUSED;
                    callStateTextView.setText(R.string.The_other_party_refused_to_accept);
                } else if (error == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
                    callStateTextView.setText(R.string.Connection_failure);
                } else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
                    callingState = CallingState.OFFLINE;
                    callStateTextView.setText(R.string.The_other_party_is_not_online);
                } else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
                    callingState = CallingState.BUSY;
                    callStateTextView.setText(R.string.The_other_is_on_the_phone_please);
                } else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
                    callingState = CallingState.NO_RESPONSE;
                    callStateTextView.setText(R.string.The_other_party_did_not_answer_new);
                } else if (isRefused) {
                    callingState = CallingState.REFUSED;
                    callStateTextView.setText(R.string.Refused);
                } else if (isAccept) {
                    callStateTextView.setText(getString(endCallTriggerByMe ? R.string.hang_up : R.string.The_other_is_hang_up));
                } else if (isInComingCall) {
                    callingState = CallingState.UNANSWERED;
                    callStateTextView.setText(R.string.did_not_answer);
                } else {
                    callingState = CallingState.CANCELLED;
                    callStateTextView.setText(R.string.Has_been_cancelled);
                }
                // The 900 ms pause keeps the end text visible before the listener is removed, the
                // chat record saved and the screen closed.
                handler.postDelayed(() -> {
                    EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
                    saveCallRecord();
                    finish();
                }, 900);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_refuse_call) {
            // isRefused makes the later DISCONNECTED map to REFUSED; each call button disables
            // itself so one tap sends one command.
            isRefused = true;
            v.setEnabled(false);
            handler.sendEmptyMessage(MSG_CALL_REJECT);
        } else if (id == R.id.btn_answer_call) {
            v.setEnabled(false);
            askPermissions(PERMISSION_ANSWER);
        } else if (id == R.id.btn_hangup_call) {
            v.setEnabled(false);
            // endCallTriggerByMe selects the own hang-up text when DISCONNECTED arrives.
            endCallTriggerByMe = true;
            callStateTextView.setText(R.string.hanging_up);
            handler.sendEmptyMessage(MSG_CALL_END);
        } else if (id == R.id.iv_mute) {
            try {
                // The mute flag and icon flip only when the pause or resume call did not throw.
                if (isMuteState) {
                    EMClient.getInstance().callManager().resumeVoiceTransfer();
                } else {
                    EMClient.getInstance().callManager().pauseVoiceTransfer();
                }
                isMuteState = !isMuteState;
                muteImage.setImageResource(isMuteState ? R.drawable.ic_yuyin_jinyin_open : R.drawable.ic_yuyin_jinyin_normal);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_handsfree) {
            if (isHandsfreeState) {
                closeSpeakerOn();
            } else {
                openSpeakerOn();
            }
            // After ACCEPTED the flag is true, so the next tap turns the speaker off; before
            // acceptance a tap turns it on.
            isHandsfreeState = !isHandsfreeState;
            handsFreeImage.setImageResource(isHandsfreeState ? R.drawable.ic_yuyin_kuoyin_sekt : R.drawable.ic_yuyin_kouyin_normal);
        }
    }

    @Override
    public void onBackPressed() {
        // The call screen is left only by ending the call.
    }

    @Override
    protected void onDestroy() {
        // The tick is stopped and the listener removed here as well, for a screen that closes
        // without going through the DISCONNECTED path.
        handler.removeCallbacks(durationTick);
        if (callStateListener != null) {
            EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
        }
        String uid = Share.get().getUserUid();
        // Only the caller of an accepted call to someone other than themself closes the record
        // with the current time and broadcasts start_post_charge_record with msgid.
        if (isAccept && !isInComingCall && call_user_id != null && !call_user_id.equals(uid)) {
            VideoOrVoiceCharegeBean record = DBManager.me().getVideoOrVoiceRecord(msgid, call_user_id, CHAT_TYPE_VIDEO);
            if (record != null) {
                record.setClose_time(System.currentTimeMillis());
                DBManager.me().upVideoOrVoiceRecord(record);
            }
            sendBroadcast(new Intent("start_post_charge_record").putExtra("msgID", msgid));
        }
        // Any accepted call opens the rating screen for the other side's uid, with type 3 on the
        // callee's side and 1 on the caller's side.
        if (isAccept) {
            startActivity(new Intent(this, NewEvaluateActivity.class)
                    .putExtra("user_id", call_user_id)
                    .putExtra("avatar", avatar)
                    .putExtra("type", isInComingCall ? 3 : 1));
        }
        super.onDestroy();
    }
}
