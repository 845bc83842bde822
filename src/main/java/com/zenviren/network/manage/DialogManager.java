/*
 * Enum singleton that holds at most one ProgressDialog. Showing a new one first dismisses and
 * drops the old one, and dismiss() always nulls the field so the next show starts fresh.
 */
package com.zenviren.network.manage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 全局唯一的加载进度框；同一时间只显示一个。
 */
public enum DialogManager {
    INSTANCE;

    private ProgressDialog progressDialog;

    public void showProgressDialog(Context context, String message) {
        // Returns early for a finishing activity and leaves any dialog that is already showing in
        // place.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void dismiss() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // 所属窗口已销毁
            }
            progressDialog = null;
        }
    }
}
