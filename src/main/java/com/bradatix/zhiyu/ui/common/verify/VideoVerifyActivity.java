/*
 * Video verification status page. The first status and the origin come from intent extras, and
 * onResume() refreshes the status from getUserVerifyInfo. showStatus() turns the status into label
 * text and decides whether the record button works. Recording first asks for camera, microphone
 * and storage permission, and onPermissionSuccess() then starts VideoActivity. When the page was
 * opened from InvitationCodeAct, the back key, the back icon and skip all go through leave(),
 * which opens EditEliteInfoAct before closing.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.UserVerifyBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoAct;

import javax.inject.Inject;

/**
 * 视频认证: explains the video verification and records one (VideoActivity, then PlayVideoActivity
 * uploads it). While a video is being reviewed (status 0) or has passed (1) nothing can be
 * recorded (-1 none yet, 2 rejected). Opened from the invitation code step ("from" = "InvitationCodeAct") it can be skipped;
 * skipping or going back then continues to the elite info screen, which leads on to the main
 * screen.
 */
public class VideoVerifyActivity extends BaseActivity {
    /**
     * verify_type value of the video entry in the verification list; entries of other types are
     * ignored.
     */
    private static final int VERIFY_TYPE_VIDEO = 3;
    /**
     * Request code that ties the permission result back to the record button.
     */
    private static final int PERMISSION_RECORD = 1001;

    @Inject
    Api acApi;

    private TextView tv_status;
    private TextView rtv_record;
    private String from;
    /**
     * Stays -1 unless an extra or the server reply sets it, which matches the no-video-yet case.
     */
    private int status = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_verify;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Without extras, status stays -1 and from stays null, so the page shows 未认证 and hides
        // skip.
        if (getIntent().getExtras() != null) {
            status = getIntent().getExtras().getInt("status", -1);
            from = getIntent().getExtras().getString("from");
        }
        tv_status = (TextView) findViewById(R.id.tv_status);
        rtv_record = (TextView) findViewById(R.id.rtv_record);
        TextView tv_skip = findViewById(R.id.tv_skip);
        tv_skip.setVisibility(fromRegister() ? View.VISIBLE : View.GONE);
        eventClick((View) findViewById(R.id.iv_back)).subscribe(aVoid -> leave());
        eventClick(tv_skip).subscribe(aVoid -> leave());
        eventClick(rtv_record).subscribe(aVoid -> getPermission(PERMISSION_RECORD,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Draws the status from the extra at once, using the fallback labels, before any server
        // reply arrives.
        showStatus(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A video uploaded from PlayVideoActivity changes the status, so it is read again here.
        subscription = acApi.getUserVerifyInfo(bean -> {
            // A missing body or list leaves the current status unchanged.
            if (bean == null || bean.getList() == null) return;
            for (UserVerifyBean.ListBean item : bean.getList()) {
                // If several video entries come back, the last one wins, since each overwrites
                // status and the label.
                if (item.getVerify_type() == VERIFY_TYPE_VIDEO) {
                    status = item.getVerify_status();
                    showStatus(item.getStatus_name());
                }
            }
        });
    }

    private void showStatus(String statusName) {
        // Reviewing (0) and passed (1) lock recording; e.g. status 2 keeps the button enabled with
        // 开始录制.
        boolean locked = status == 0 || status == 1;
        // A server label takes precedence. Without one, the text comes from status, and any value
        // other than 0, 1 or 2 counts as 未认证.
        if (!TextUtils.isEmpty(statusName)) {
            tv_status.setText(statusName);
        } else {
            tv_status.setText(status == 0 ? "审核中" : status == 1 ? "已认证" : status == 2 ? "未通过" : "未认证");
        }
        rtv_record.setEnabled(!locked);
        // When locked, the disabled button repeats the status label shown in tv_status.
        rtv_record.setText(locked ? tv_status.getText() : "开始录制");
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        if (requestCode == PERMISSION_RECORD) {
            startActivity(VideoActivity.class);
        }
    }

    @Override
    public void onPermissionFail(int requestCode) {
        // Shown for any failed request code, though only PERMISSION_RECORD is requested here.
        showMessage2("需要相机和录音权限才能录制视频");
    }

    private boolean fromRegister() {
        return TextUtils.equals(from, "InvitationCodeAct");
    }

    private void leave() {
        // From any other origin, leave() only closes the page.
        if (fromRegister()) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "VideoVerifyActivity");
            startActivity(EditEliteInfoAct.class, bundle);
        }
        close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so leave() alone decides where the user goes next.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
