/*
 * Handles JPush broadcasts according to their action. Registration, notification-received,
 * rich-push and connection actions are only logged. Custom messages may post red-dot or logout
 * events, and an opened notification launches the message screen for its category. Every broadcast
 * is first logged with all its extras through printBundle and posts a NexusEvent on the default
 * bus, whatever the action. The receiving context is kept in a field so openActivity can start
 * activities from it.
 */
package com.bradatix.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.share.Event;
import com.orhanobut.logger.Logger;
import com.bradatix.im.msgjianmian.JianMianMsgActivity;
import com.bradatix.im.msglist.NewFriendListAct;
import com.bradatix.im.msgxitong.XitongMsgActivity;
import com.bradatix.im.msgyaoyue.YaoYueMsgActivity;
import com.bradatix.im.msgzhuchang.ZhuChangMsgActivity;

import de.greenrobot.event.EventBus;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 * <p>
 * 如果不定义这个 Receiver，则：
 * 1) 默认用户会打开主界面
 * 2) 接收不到自定义消息
 */
public class JpushReceiver extends BroadcastReceiver {

    /**
     * Set at the start of every onReceive and read by openActivity; it holds only the latest
     * broadcast's context.
     */
    private Context context;
    /**
     * Overwritten on each opened notification, and null when the extra could not be parsed into an
     * object.
     */
    private NotifiMessage notifiMessage;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();
        // printBundle runs before the action is checked, so the extras are walked for every
        // broadcast.
        Logger.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        EventBus.getDefault().post(new Event.NexusEvent());

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Logger.d("[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String message = bundle.getString("cn.jpush.android.EXTRA");
            Logger.d("[MyReceiver] 接收到推送下来的自定义消息: " + message);
            try {
                // A parse failure or a null result ends up in the catch and is only logged. Type
                // 10000 posts MainMsg(2, 1) only when show_reddot is 1, type 10002 posts
                // ExitToLogin, and any other type does nothing.
                MyCustomMessage customMessage = JSON.parseObject(message, MyCustomMessage.class);
                if (customMessage.getMsg_type() == 10000) {
                    if (customMessage.getShow_reddot() == 1) {
                        EventBus.getDefault().post(new Event.MainMsg(2, 1));
                    }
                } else if (customMessage.getMsg_type() == 10002) {
                    EventBus.getDefault().post(new Event.ExitToLogin());
                }
            } catch (Exception e) {
                Logger.e("推送数据解析错误");
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d("[MyReceiver] 接收到推送下来的通知");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            //获取消息类型
            notifiMessage = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"), NotifiMessage.class);
            // A notification without ext_message only logs and returns, so no screen opens.
            if (notifiMessage == null || notifiMessage.getExt_message() == null) {
                Logger.d("[MyReceiver] 用户点击打开了通知");
                return;
            }
            // Categories 1 through 5 each open their own message screen. Any other value opens
            // nothing, including 0 when the field is absent from the JSON.
            final int mes_cat = notifiMessage.getExt_message().getMsg_category();
            Logger.e(mes_cat + "==================");
            Logger.d("[MyReceiver] 用户点击打开了通知");
            switch (mes_cat) {
                case 1:  //系统通知
                    openActivity(XitongMsgActivity.class);
                    break;
                case 2:
                    openActivity(ZhuChangMsgActivity.class);
                    break;
                case 3:  //邀约消息
                    openActivity(YaoYueMsgActivity.class);
                    break;
                case 4:  //见面消息
                    openActivity(JianMianMsgActivity.class);
                    break;
                case 5:  //新朋友消息
                    openActivity(NewFriendListAct.class);
                    break;
                default:
                    break;
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Logger.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Logger.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Logger.d("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra. The notification id is read as an int and the connection
        // change as a boolean, since getString returns null for non-string values. The JSON extra
        // is expanded into one line per top-level key, and an empty extra is skipped with an info
        // log.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Logger.i("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Each line keeps the outer key; for example, an EXTRA of {"a":1} yields
                    // "key:cn.jpush.android.EXTRA, value: [a - 1]".
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Unparseable JSON drops only that extra from the output; the loop goes on
                    // with the remaining keys.
                    Logger.e("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Starts the activity from the context stored by the current onReceive.
     */
    private void openActivity(Class targetClass) {
        Intent intent = new Intent(context, targetClass);
        //从广播接收者启动 Activity 需要新的任务栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
