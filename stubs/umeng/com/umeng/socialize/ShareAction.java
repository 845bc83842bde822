// Stand-in for the Umeng share SDK: com.umeng.socialize.ShareAction. share() hands the content over at once: the listener
// gets onStart and then onResult, or onError when no platform or nothing to share was given.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb web;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (platform == null) {
            callback.onError(null, new Throwable("没有选择分享平台"));
        } else if (web == null && (text == null || text.isEmpty())) {
            callback.onError(platform, new Throwable("没有分享内容"));
        } else {
            callback.onResult(platform);
        }
    }
}
