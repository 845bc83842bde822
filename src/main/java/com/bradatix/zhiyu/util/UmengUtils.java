/*
 * Sends login, register and logout events to Umeng analytics. Each event carries one attribute,
 * dongdong, set to the caller's value.
 */
package com.bradatix.zhiyu.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计：登录、注册、退出
 */
public class UmengUtils {

    public static void toLoginClick(Context context, String dongdong) {
        onEvent(context, "login", dongdong);
    }

    public static void toRegisterClick(Context context, String dongdong) {
        onEvent(context, "register", dongdong);
    }

    public static void toLogoutClick(Context context, String dongdong) {
        onEvent(context, "logout", dongdong);
    }

    /**
     * Builds a fresh single-entry map for each event. eventId names the event, and the map carries
     * its attribute.
     */
    private static void onEvent(Context context, String eventId, String dongdong) {
        Map<String, String> map = new HashMap<>();
        map.put("dongdong", dongdong);
        MobclickAgent.onEvent(context, eventId, map);
    }
}
