// Stand-in for the Umeng share SDK: com.umeng.socialize.UMShareAPI. Sign-in with QQ / WeChat / Weibo has no platform app
// here, and nothing else leads to the app's social login, so getPlatformInfo answers onComplete with this install's own
// account at that platform: a user id kept in the app's preferences (the same on every sign-in until the app data are
// cleared), under the keys the platforms use (uid, openid, unionid, id), a name and an empty icon url.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        SharedPreferences prefs = activity.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        String install = prefs.getString("install_id", null);
        if (install == null) {
            install = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("install_id", install).apply();
        }
        String id = platform.name().toLowerCase() + "_" + install;
        Map<String, String> data = new HashMap<>();
        data.put("uid", id);
        data.put("openid", id);
        data.put("unionid", id);
        data.put("id", id);
        data.put("name", label(platform) + install.substring(0, 6));
        data.put("iconurl", "");
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
    }

    private static String label(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "微信用户";
            case SINA:
                return "微博用户";
            default:
                return "QQ用户";
        }
    }
}
