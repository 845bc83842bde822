// Stand-in for the OpenInstall SDK: com.fm.openinstall.OpenInstall. There is no attribution server: wake-up data come only
// from the Intent itself, i.e. the query of the link that opened the app (channel "channelCode", the other parameters as a
// JSON object); an Intent without a link hands no wake-up data.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstall {

    public static void init(Context context) {
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque() || adapter == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                if (!"channelCode".equals(name)) {
                    data.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            return;
        }
        adapter.onWakeUp(new AppData(uri.getQueryParameter("channelCode"), data.toString()));
    }

    /** Registrations are counted by the attribution server, which is not reachable here. */
    public static void reportRegister() {
    }
}
