/*
 * Runs the settings screen: notification switches saved in Share, cache clearing, phone binding,
 * links to other screens, version checking with in-app update, and logout. On opening it checks
 * the server once to show or hide a new-version badge. Tapping the version row checks again and,
 * when an update exists, builds an UpAppDialog whose callbacks handle storage permissions, the
 * download and finally installProcess. On Android 8.0 and above installProcess needs the
 * unknown-sources permission, so it may send the user to system settings and is run again from
 * onActivityResult. Logout signs out of the chat client first, then the server, then clears stored
 * data and moves to the login screen.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.UpdateData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ApkUtils;
import com.zenviren.network.util.FileTools;
import com.zenviren.widget.RoundTextView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.LoadingDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.UpAppDialog;
import com.bradatix.zhiyu.ui.common.aboutus.AboutUsActivity;
import com.bradatix.zhiyu.ui.common.aboutus.DebugActivity;
import com.bradatix.zhiyu.ui.common.feedback.FeedBackActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.MainLooper;
import com.bradatix.zhiyu.util.SPUtils;

import java.io.File;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sb_push_tip)
    SwitchButton sb_push_tip;
    @BindView(R.id.sb_mail)
    SwitchButton sb_mail;
    @BindView(R.id.rl_clear)
    RelativeLayout rl_clear;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.rl_feedback)
    RelativeLayout rl_feedback;
    @BindView(R.id.rl_about_us)
    RelativeLayout rl_about_us;
    @BindView(R.id.rl_problem)
    RelativeLayout rl_problem;
    @BindView(R.id.rl_version)
    RelativeLayout rl_version;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.rtv_login_out)
    RoundTextView rtv_login_out;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.rtv_new_tip)
    RoundTextView rtv_new_tip;
    @BindView(R.id.tv_version_tip)
    TextView tv_version_tip;
    @BindView(R.id.tv_phone_tip)
    TextView tv_phone_tip;
    @BindView(R.id.rl_highest_vip)
    RelativeLayout rl_highest_vip;
    @BindView(R.id.rll_phone_item)
    RelativeLayout rll_phone_item;
    @BindView(R.id.rl_privacy)
    RelativeLayout rl_privacy;
    @BindView(R.id.rl_blacklist)
    RelativeLayout rl_blacklist;
    @BindView(R.id.tv_my_phone)
    TextView tv_my_phone;
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("设置");
        // Both switches are set from Share before their listeners are attached below, so this
        // first setChecked does not write the value back.
        sb_push_tip.setChecked(Share.get().getPushTip());
        sb_mail.setChecked(Share.get().getMailTip());
        tv_cache.setText(FileTools.getTotalCacheSize());
        tv_version_tip.setText("当前版本号：V" + Share.get().getVersionName());
        eventClick(iv_back).subscribe(o -> SettingActivity.this.close());

        sb_push_tip.setOnCheckedChangeListener((buttonView, isChecked) -> Share.get().savePushTip(isChecked));

        sb_mail.setOnCheckedChangeListener((buttonView, isChecked) -> Share.get().saveMailTip(isChecked));
        // An empty stored phone opens the binding screen; any other value opens the screen for the
        // existing number.
        eventClick(rll_phone_item).subscribe(o -> {
            if (TextUtils.isEmpty(Share.get().getUserPhone())) {
                startActivity(PhoneBindActivity.class);
            } else {
                startActivity(PhoneOldActivity.class);
            }
        });

        eventClick(rl_privacy).subscribe(o -> startActivity(PrivacySetActivity.class));
        eventClick(rl_blacklist).subscribe(o -> {

        });
        eventClick(rl_clear).subscribe(o -> {
            // Glide's disk cache must be cleared off the main thread, hence the new thread, while
            // clearMemory runs on the main thread. The label is reset at once, without waiting for
            // the disk clear to finish.
            FileTools.cleanCacheData();
            new Thread(() -> Glide.get(mContext).clearDiskCache()).start();
            Glide.get(mContext).clearMemory();
            tv_cache.setText("0.00KB");
        });
        eventClick(rl_code).subscribe(o -> {
            // The page address is passed in the bundle under the "link" key.
            Bundle bundle = new Bundle();
            bundle.putString("link", "http://app-api.example/exchange");
            startActivity(WalletBannerH5Activity.class, bundle);

        });
        eventClick(rl_feedback).subscribe(o -> startActivity(FeedBackActivity.class));
        eventClick(rl_about_us).subscribe(o -> startActivity(AboutUsActivity.class));
        eventClick(rl_problem).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putString("link", "http://app-api.example/problems.html");
            startActivity(WalletBannerH5Activity.class, bundle);
        });
        eventClick(rl_version).subscribe(o -> {
            subscription = api.checkVersion(mUpdateData -> {
                // Only update == 1 counts as an available update. The data is kept in mUpdateData
                // because installProcess and onActivityResult need it after the dialog's callbacks
                // return.
                if (mUpdateData.getUpdate() == 1) {
                    this.mUpdateData = mUpdateData;
                    upAppDialog = new UpAppDialog(this).build(mUpdateData);
                    upAppDialog.setListener(new UpAppDialog.GetPermissionListener() {
                        @Override
                        public void permissionBack() {
                            // The download starts only when both read and write storage are
                            // granted; otherwise a tip dialog explains how to grant them in system
                            // settings.
                            int res = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                            int res1 = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (res == PackageManager.PERMISSION_GRANTED && res1 == PackageManager.PERMISSION_GRANTED) {
                                upAppDialog.beginDown();
                            } else {
                                permissionCheck();
                            }
                        }

                        @Override
                        public void installBack(File file) {
                            // installProcess installs from mFile, so the file is stored before the
                            // post that runs it.
                            mFile = file;
                            MainLooper.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    installProcess(SettingActivity.this.mUpdateData);
                                }
                            });
                        }
                    });
                    upAppDialog.builder();
                } else {
                    showMessage2("已是最新版本");
                }
            });

        });

        eventClick(rtv_login_out).subscribe(o -> {

            // The loading dialog is created once and reused on later logout taps.
            if (dialog == null) {
                dialog = new LoadingDialog(this, "退出中...");
            }
            dialog.show();
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Logger.d("logout: onSuccess");
                    // This callback closes the dialog and starts the server request, so the work
                    // is moved onto the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.close();
                            subscription = api.authLogout(logout -> {
                                // Stored data is cleared only once the server logout answers. The
                                // chat-online flag is written as false after the clear, and then
                                // AppManager goes to LoginActivity.
                                Share.clear();
                                Share.get().saveEmcOnline(false);
                                AppManager.get().finishAllToActivity(SettingActivity.this, LoginActivity.class);
                            });
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    Logger.d("logout: onSuccess");
                    // On a chat logout error only the dialog is closed; nothing is cleared and the
                    // user stays on this screen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.close();
                        }
                    });
                }

                @Override
                public void onProgress(int i, String s) {
                }
            });
        });


        // This check on opening only toggles the new-version badge; the update dialog is built
        // only when the version row is tapped.
        subscription = api.checkVersion(data -> {
            if (data.getUpdate() == 1) {

                rtv_new_tip.setVisibility(View.VISIBLE);
            } else {
                rtv_new_tip.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Update info from the last version check that reported an update; onActivityResult runs
     * installation again only when this is set.
     */
    private UpdateData mUpdateData;
    /**
     * Storage-permission tip, created by permissionCheck the first time it is needed and reused
     * after that.
     */
    private TipDialog doubleBtnTipDialog;
    private UpAppDialog upAppDialog;
    /**
     * Downloaded package handed over by installBack; installProcess skips installing while it is
     * null.
     */
    private File mFile;

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so that changes made on the phone binding screens show when the
        // user returns.
        String userPhone = Share.get().getUserPhone();
        tv_phone_tip.setText(TextUtils.isEmpty(userPhone) ? "绑定手机" : "更改绑定手机");
        // The number is shown as its first three characters, four asterisks, then everything from
        // index 7, so 12345678901 shows as 123****8901. This relies on the stored number having at
        // least seven characters.
        tv_my_phone.setText(TextUtils.isEmpty(userPhone) ? "未绑定" : userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length()));
        // The highest_vip flag in SPUtils shows a row that opens DebugActivity; its listener is
        // set again on each resume.
        if (SPUtils.getInstance().getBoolean("highest_vip")) {
            rl_highest_vip.setVisibility(View.VISIBLE);
            rl_highest_vip.setOnClickListener(v -> startActivity(DebugActivity.class));
        } else {
            rl_highest_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionFail(int requestCode) {
        showMessage2("请在设置->权限开启读写权限才能下载");
        // A denied storage permission ends the update flow by dismissing the dialog; a granted one
        // starts the download instead.
        upAppDialog.dismiss();
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        upAppDialog.beginDown();
    }

    private void permissionCheck() {
        if (doubleBtnTipDialog == null) {
            doubleBtnTipDialog = new TipDialog(mContext);
            doubleBtnTipDialog.setContent("读写手机存储权限未允许。下载文件需要使用读写手机存储权限，请在设置-->权限管理(应用管理)-->权限中授予。");
        }
        doubleBtnTipDialog.show();


    }

    /**
     * 更新apk
     */
    public void installProcess(UpdateData response) {

        Logger.e("下载完成 开始安装");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0以上，判断未知app权限

            boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();//有未知app安装权限，才能安装
            Logger.e("下载完成 haveInstallPermission ==" + haveInstallPermission);

            // Without the permission the method returns before installing. Confirming opens the
            // system settings page, and the install runs again from onActivityResult. Cancelling
            // closes this screen only when getForce() is 1.
            if (!haveInstallPermission) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("安装应用需要打开未知来源权限，请去设置中开启权限");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startInstallPermissionSettingActivity();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (response != null && response.getForce() == 1) {
                            finish();
                        }
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return;
            }

        }

        Logger.e("下载完成 有权限，开始安装应用程序");
        // Reached below API 26 or when the permission is granted; nothing is installed if no file
        // has been downloaded yet.
        if (mFile != null) {
            ApkUtils.install(mContext, mFile);
        }
    }

    /**
     * Opens the unknown-sources settings page for this package, with a request code that
     * onActivityResult checks for.
     */
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, InstallPermissionCode);

    }

    private final static int InstallPermissionCode = 10086;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored because installProcess checks the permission itself; if it is
        // still missing, the dialog appears again.
        if (requestCode == InstallPermissionCode) {
            if (mUpdateData != null)
                installProcess(mUpdateData);
        }
    }
}
