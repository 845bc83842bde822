/*
 * Reacts to an incoming-call broadcast by reading the caller's nick, avatar and uuid from the
 * current call session's ext JSON, then opening either the video or the voice call screen. Missing
 * keys, an empty ext or a JSON error leave the placeholder nick and empty strings in place. The
 * caller's username and the call type come from the broadcast intent's own extras, not from the
 * session.
 */
package com.bradatix.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.bradatix.im.chat.VideoCallActivity;
import com.bradatix.im.chat.VoiceCallActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理呼叫的广播接收者
 */
public class CallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!EMClient.getInstance().isLoggedInBefore()) {
		    // 未登录过则不处理来电
		    return;
		}
		String nick = "未知来电";
		String imgUrl = "";
		String uuidStr = "";
		// The ext string is whatever was attached to the session by the caller; when it is null or
		// empty, parsing is skipped and all three defaults reach the call screen.
		String ext = EMClient.getInstance().callManager().getCurrentCallSession().getExt();
		if (!TextUtils.isEmpty(ext)) {
			try {
				JSONObject object = new JSONObject(ext);
				if (object.has("nick")) {
					nick = object.getString("nick");
				}
				if (object.has("avatar")) {
					imgUrl = object.getString("avatar");
				}
				if (object.has("uuid")) {
					uuidStr = object.getString("uuid");
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		String username = intent.getStringExtra("from");
		String videoType=intent.getStringExtra("type");
		
		// Only the exact string "video" opens the video screen; a missing type or any other value
		// falls through to the voice screen.
		if("video".equals(videoType)){
		    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context has no activity task
		    // to start into. Both branches set isComingCall to true and pass the same extras.
		    context.startActivity(new Intent(context, VideoCallActivity.class).putExtra("username", username)
		            .putExtra("avatar", imgUrl)
		            .putExtra("nick", nick)
		            .putExtra("from_uuid", uuidStr)
		            .putExtra("isComingCall", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		    
		}else {
		    //语音通话界面
            context.startActivity(new Intent(context, VoiceCallActivity.class).putExtra("username", username)
                    .putExtra("avatar", imgUrl)
                    .putExtra("nick", nick)
                    .putExtra("from_uuid", uuidStr)
                    .putExtra("isComingCall", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
	}
}
