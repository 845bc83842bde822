/*
 * Share listener that shows a short toast on success, failure or cancel. The start callback does
 * nothing.
 */
package com.bradatix.zhiyu.util;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenviren.network.util.ToastSimple;

/**
 * 友盟分享结果提示
 */
public class UMShareUtils implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastSimple.show2("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The throwable is neither shown nor logged; only the fixed message appears.
        ToastSimple.show2("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastSimple.show2("分享取消");
    }
}
