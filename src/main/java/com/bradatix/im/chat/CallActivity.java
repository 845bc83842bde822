/*
 * Base screen for voice and video calls. A subclass fills the call fields (username, callType,
 * sound pool, ringtone) in its onCreate, then posts the command codes to handler, which runs them
 * against the call manager. When a command throws, the handler logs it, saves the chat record and
 * closes the screen. saveCallRecord turns callingState into one text line in the chat with the
 * other side, and onDestroy drops pending handler work, stops sounds and puts audio back to
 * normal.
 */
package com.bradatix.im.chat;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话页基类 (voice and video): the call's parties and state, the ring and speaker handling, the
 * call commands run on {@link #handler} (1 make call, 2 answer, 3 reject, 4 end) and the local
 * chat record of the call. Subclasses lay out the screen and follow the call state.
 */
public class CallActivity extends FragmentActivity {
    /**
     * These four codes are the only values the handler switch acts on; a message with any other
     * what does nothing.
     */
    protected static final int MSG_CALL_MAKE = 1;
    protected static final int MSG_CALL_ANSWER = 2;
    protected static final int MSG_CALL_REJECT = 3;
    protected static final int MSG_CALL_END = 4;

    /** 环信账号 of the other side */
    protected String username;
    protected String nick;
    protected String avatar;
    /** key of the local charge record of this call */
    protected String msgid;
    protected String call_user_id;
    protected String receive_user_id;
    protected String callDruationText;
    protected boolean isInComingCall;
    protected boolean isRefused = false;
    protected boolean isAnswered = false;
    protected boolean isAccept = false;
    /** 0 voice, 1 video */
    protected int callType = 0;
    /**
     * Stream id of the outgoing ring; while it is -1, stopSounds leaves the pool alone and only
     * stops the ringtone.
     */
    protected int streamID = -1;
    protected int outgoing;
    protected SoundPool soundPool;
    protected AudioManager audioManager;
    protected Ringtone ringtone;
    protected EMCallStateChangeListener callStateListener;
    /**
     * Starts as CANCELLED, so a call that ends before any state change is recorded as 已取消, the
     * same text the default branch gives.
     */
    protected CallingState callingState = CallingState.CANCELLED;

    enum CallingState {
        NORMAL, CANCELLED, REFUSED, BEREFUSED, UNANSWERED, OFFLINE, NO_RESPONSE, BUSY, VERSION_NOT_SAME
    }

    /**
     * Bound to the main looper, so every command runs on the UI thread whichever thread sends it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MSG_CALL_MAKE:
                        // The other side reads who is calling from this ext (CallReceiver).
                        String ext = callExt();
                        // callType 0 makes a voice call; any other value makes a video call.
                        if (callType == 0) {
                            EMClient.getInstance().callManager().makeVoiceCall(username, ext);
                        } else {
                            EMClient.getInstance().callManager().makeVideoCall(username, ext);
                        }
                        break;
                    case MSG_CALL_ANSWER:
                        stopRinging();
                        // On an outgoing call this message only stops the ringtone and answers
                        // nothing.
                        if (isInComingCall) {
                            EMClient.getInstance().callManager().answerCall();
                            isAnswered = true;
                        }
                        break;
                    case MSG_CALL_REJECT:
                        stopRinging();
                        EMClient.getInstance().callManager().rejectCall();
                        break;
                    case MSG_CALL_END:
                        stopSounds();
                        EMClient.getInstance().callManager().endCall();
                        break;
                }
            } catch (Exception e) {
                Logger.e("通话操作失败 " + msg.what + ": " + e.getMessage());
                // Only a failed make-call shows a toast; any failing command still saves the
                // record with the current callingState and closes the screen.
                if (msg.what == MSG_CALL_MAKE) {
                    ToastSimple.show2("通话连接失败，请稍后再试");
                }
                saveCallRecord();
                finish();
            }
        }
    };

    /** Ends a call nobody took within the delay the subclass posts it with. */
    protected Runnable timeoutHangup = () -> handler.sendEmptyMessage(MSG_CALL_END);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before the subclass body of onCreate runs, since subclasses use audioManager
        // there.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    private String callExt() {
        // The ext carries the current user's nick, avatar and uuid; if a put throws, the object
        // built so far is still returned as a string.
        JSONObject object = new JSONObject();
        try {
            object.put("nick", Share.get().getUserNickname());
            object.put("avatar", Share.get().getUserAvatar());
            object.put("uuid", Share.get().getUserUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /** Plays the outgoing ring (loaded into soundPool as outgoing); returns its stream id. */
    protected int playMakeCallSounds() {
        try {
            audioManager.setMode(AudioManager.MODE_RINGTONE);
            audioManager.setSpeakerphoneOn(true);
            if (soundPool == null) return -1;
            // Loops without end (-1) at volume 0.3 on both channels with priority 1 and normal
            // rate; SoundPool returns 0 when playback fails, and -1 comes back when there is no
            // pool or the call throws.
            return soundPool.play(outgoing, 0.3f, 0.3f, 1, -1, 1);
        } catch (Exception e) {
            return -1;
        }
    }

    protected void openSpeakerOn() {
        if (audioManager == null) return;
        // The speaker is switched before the mode is set; closeSpeakerOn mirrors this, and both
        // leave the mode at MODE_IN_COMMUNICATION.
        if (!audioManager.isSpeakerphoneOn()) audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    protected void closeSpeakerOn() {
        if (audioManager == null) return;
        if (audioManager.isSpeakerphoneOn()) audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    private void stopRinging() {
        if (ringtone != null) ringtone.stop();
    }

    private void stopSounds() {
        // Stops the looping outgoing ring first, then the incoming ringtone.
        if (soundPool != null && streamID != -1) soundPool.stop(streamID);
        stopRinging();
    }

    /**
     * Puts a text line about how the call ended into the chat with the other side (its duration
     * when it was talked, otherwise why not), as a message of the caller.
     */
    protected void saveCallRecord() {
        // Without the other side's username there is no chat to write to, so nothing is saved.
        // Example: a video call in state NORMAL with callDruationText 01:05 gives the line [视频通话]
        // 通话时长 01:05; a NORMAL call with no duration text yet gives 00:00.
        if (TextUtils.isEmpty(username)) return;
        String text;
        switch (callingState) {
            case NORMAL:
                text = "通话时长 " + (TextUtils.isEmpty(callDruationText) ? "00:00" : callDruationText);
                break;
            case REFUSED:
                text = "已拒绝";
                break;
            case BEREFUSED:
                text = "对方已拒绝";
                break;
            case OFFLINE:
                text = "对方不在线";
                break;
            case BUSY:
                text = "对方正在通话中";
                break;
            case NO_RESPONSE:
                text = "对方未接听";
                break;
            case UNANSWERED:
                text = "未接听";
                break;
            case VERSION_NOT_SAME:
                text = "通话版本不一致";
                break;
            default:
                text = "已取消";
                break;
        }
        // An incoming call is stored as received from the other side and an outgoing one as sent
        // to them, so either way the line lands in the conversation with username.
        EMMessage message = isInComingCall
                ? EMMessage.createReceiveMessage(EMMessage.Type.TXT)
                : EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody((callType == 0 ? "[语音通话] " : "[视频通话] ") + text));
        String me = EMClient.getInstance().getCurrentUser();
        message.setFrom(isInComingCall ? username : me);
        message.setTo(isInComingCall ? me : username);
        // The boolean attribute is is_voice_call for callType 0 and is_video_call for anything
        // else.
        message.setAttribute(callType == 0 ? "is_voice_call" : "is_video_call", true);
        // The line is marked read and successful, stamped with the current time, then saved
        // through the chat manager instead of being sent.
        message.setUnread(false);
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setMsgTime(System.currentTimeMillis());
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages and callbacks, including runnables a subclass posted,
        // keeps them from running against the finished screen.
        handler.removeCallbacksAndMessages(null);
        stopSounds();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (audioManager != null) {
            // Audio goes back to normal mode with the microphone unmuted and the speaker off,
            // whatever the call changed.
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(false);
        }
        super.onDestroy();
    }
}
