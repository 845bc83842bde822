/*
 * Profile-completion screen that collects nickname, avatar, birthday and gender. The avatar goes
 * to Qiniu storage, and the other items go to the server through Api. Avatar, birthday and gender
 * are each uploaded as soon as they are chosen. Each sets its own flag on success, and resetLogin
 * is rerun after every change. resetLogin enables the confirm button only when all three flags are
 * set and the nickname is non-empty. Confirm uploads the nickname and then routes on like the
 * gender-only screen.
 */
package com.bradatix.zhiyu.ui.common.sex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.AvatarTipDialog;
import com.bradatix.zhiyu.dialog.ShowSexDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
import com.bradatix.zhiyu.ui.login.Login2Activity;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.util.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SexInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.riv_avatar)
    ImageView riv_avatar;
    @BindView(R.id.et_nickName)
    EditText et_nickName;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rll_shengri)
    RelativeLayout rll_shengri;
    @BindView(R.id.tv_select_sex)
    TextView tv_select_sex;
    @BindView(R.id.iv_girl)
    ImageView iv_girl;
    @BindView(R.id.tv_girl)
    TextView tv_girl;
    @BindView(R.id.ll_girl)
    LinearLayout ll_girl;
    @BindView(R.id.iv_boy)
    ImageView iv_boy;
    @BindView(R.id.tv_boy)
    TextView tv_boy;
    @BindView(R.id.ll_boy)
    LinearLayout ll_boy;
    @BindView(R.id.rtv_confrim)
    RoundTextView rtv_confrim;
    @Inject
    Api acApi;

    /**
     * Compressed path of the chosen image. It is set in onActivityResult before upDataPic reads it
     * on a background thread.
     */
    private String picPath;
    /**
     * Starts from the "nickname" extra; the confirm handler reads the edit box instead of this
     * field.
     */
    private String nickname;

    private AvatarTipDialog avatarTipDialog;
    private ShowSexDialog sexDialog;
    private TimePickerView birthdayDialog;
    private TipDialog doubleBtnTipDialog;
    private int gender = -1;


    /**
     * Replaced by the picker's result list; only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * isAvatar, isShenRi and isSex each gate the confirm button. isShenRi and isSex only ever go
     * from false to true; isAvatar goes back to false when the avatar upload fails.
     */
    private boolean isAvatar = false;
    private boolean isShenRi = false;
    private boolean isSex = false;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_sex_info;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }


    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("完善信息");
        tv_select_sex.setText(StringUtil.matcherTitle(mContext, R.color.FF737686,
                "选择性别(注册成功后，性别将不可修改)", "(注册成功后，性别将不可修改)",
                mContext.getResources().getDimensionPixelSize(R.dimen.text_size24)));

        // Defaults to "" when the extra is absent. setSelection(length) then puts the cursor at
        // the end of the text, or at 0 for an empty name.
        nickname = getBundle().getString("nickname", "");
        et_nickName.setText(nickname);
        et_nickName.setSelection(nickname.length());
        sexDialog = new ShowSexDialog(mContext);
        // Works like the gender-only screen, but it uploads through Api. isSex becomes true only
        // inside the success callback, so a failed upload keeps confirm disabled.
        sexDialog.setSelectBack(type -> {
            switch (type) {
                case -1:

                    gender = -1;
                    break;
                case 0:
                    gender = 0;
                    Share.get().saveUserGender(gender);
                    iv_girl.setImageResource(R.drawable.ic_girl_select);
                    tv_girl.setTextColor(ContextCompat.getColor(mContext, R.color.FF737686));
                    iv_boy.setImageResource(R.drawable.ic_boy_normol);
                    tv_boy.setTextColor(ContextCompat.getColor(mContext, R.color.B9BBC4));
                    // In this class, the second argument is 1 with the gender, 0 with the nickname
                    // and 2 with the birthday string.
                    subscription = acApi.v2UpUserInfo(gender + "", 1, s -> {
                        isSex = true;
                        resetLogin();
                    });

                    break;
                case 1:
                    gender = 1;
                    Share.get().saveUserGender(gender);
                    iv_girl.setImageResource(R.drawable.ic_girl_normol);
                    tv_girl.setTextColor(ContextCompat.getColor(mContext, R.color.B9BBC4));
                    iv_boy.setImageResource(R.drawable.ic_boy_select);
                    tv_boy.setTextColor(ContextCompat.getColor(mContext, R.color.FF737686));
                    subscription = acApi.v2UpUserInfo(gender + "", 1, s -> {
                        isSex = true;
                        resetLogin();
                    });
                    break;
                default:
                    break;
            }

        });
        eventClick(iv_back).subscribe(aVoid -> {
            Share.clear();
            close();


        });
        riv_avatar.setOnClickListener(view -> {
            if (avatarTipDialog == null)
                avatarTipDialog = new AvatarTipDialog(mContext);

            avatarTipDialog.setClickCallBack(() -> {
                // Only read permission is checked here, and 0 is PermissionChecker's granted
                // value. The request below asks for camera, read and write, and its answer returns
                // under code 1000 to onPermissionSuccess or onPermissionFail.
                int permission = (PermissionChecker.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE"));
                if (permission == 0) {
                    openAlbum();
                } else {
                    getPermission(1000,
                            "android.permission.CAMERA",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }
            });
            avatarTipDialog.show();
        });
        eventClick(rll_shengri).subscribe(aVoid -> {
            KeyboardUtils.hideSoftInput(et_nickName);

            // The picker is built once and reused, so its date range is the one computed on the
            // first tap.
            if (birthdayDialog == null) {
                // Calendar months are zero-based, so month 0 is January and month 11 is December.
                // The picker opens on January 1 of the year given here. Its range runs from
                // January 1 of the start year to December 31 of the current year minus 18. For
                // example, a current year Y allows dates up to December 31 of Y−18.
                Calendar zenvirenDate = Calendar.getInstance();
                zenvirenDate.set(1990, 0, 1);
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(endDate.get(Calendar.YEAR) - 18, 11, 31);
                // The picker shows year, month and day only. A picked date is formatted by getTime
                // and uploaded with type 2, and only that call's success triggers xcxCostellate.
                // isShenRi turns true and tv_time shows the date plus my_info (or nothing if the
                // value is null) only after both calls return.
                birthdayDialog = new TimePickerView.Builder(mContext, (date, v) -> {
                    String time = getTime(date);
                    subscription = acApi.v2UpUserInfo(time, 2, s -> {
                        subscription = acApi.xcxCostellate("2", "2", time,
                                value -> {
                                    isShenRi = true;
                                    if (value != null)
                                        tv_time.setText(time + "  " + value.getMy_info());
                                    resetLogin();
                                });

                    });
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(false)
                        .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                        .setContentSize(21)
                        .setDate(zenvirenDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .build();
            }


            birthdayDialog.show();
        });
        eventClick(ll_girl).subscribe(o -> {
            sexDialog.setIvSex(0, R.drawable.ic_girl_dialog, getResources().getColor(R.color.F0A1E3), "我是女孩");
            sexDialog.show();
        });
        eventClick(ll_boy).subscribe(o -> {
            sexDialog.setIvSex(1, R.drawable.ic_boy_dialog, getResources().getColor(R.color.F8B730), "我是男孩");
            sexDialog.show();
        });

        // Every edit of the nickname re-evaluates the confirm button, so clearing the name
        // disables it again.
        RxTextView.afterTextChangeEvents(et_nickName).subscribe(textViewAfterTextChangeEvent -> resetLogin());

        // The trimmed nickname is sent with type 0. Routing happens only in the success callback,
        // where it opens the next screen, finishes both login screens and closes this one.
        eventClick(rtv_confrim).subscribe(aVoid -> {

            String nickname = et_nickName.getText().toString().trim();

            subscription = acApi.v2UpUserInfo(nickname, 0, s -> {
              // An agent flag of "1" goes to the main screen. Any other value goes to the
              // invitation-code screen, carrying the chosen gender.
              if(  Share.get().getIsAgent().equals("1")){
                  startActivity(MainNewV180Activity.class);
              }else {
                  Bundle bundle = new Bundle();
                  bundle.putInt("gender",gender);
                  startActivity(InvitationCodeAct.class,bundle);
              }
                AppManager.get().finishActivity(Login2Activity.class);
                AppManager.get().finishActivity(LoginActivity.class);
                close();
            });
        });

    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        super.onPermissionSuccess(requestCode);
        // 1000 is the request code used by the avatar dialog's permission request.
        if (1000 == requestCode)
            openAlbum();
    }

    @Override
    public void onPermissionFail(int requestCode) {
        super.onPermissionFail(requestCode);
        // A denial under code 1000 shows the tip dialog from permissionCheck instead of opening
        // the album.
        if (1000 == requestCode)
            permissionCheck();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image pick is handled. A cancelled pick leaves the avatar, picPath and
        // isAvatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The first result's compressed path is used for both the preview and the
                    // upload.
                    picPath = selectList.get(0).getCompressPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                    riv_avatar.setImageBitmap(bitmap);
                    // Set before the upload finishes; upDataPic's callback overwrites it with the
                    // upload's outcome.
                    isAvatar = true;
                    upDataPic();
                    break;
                default:

                    break;

            }
        }
    }

    private void upDataPic() {
        // A token for "photo" is fetched first. The upload then runs on a new thread, so it does
        // not block the caller.
        subscription = acApi.getUploadToken("photo", uploadToken -> {


            Map<String, String> params = new HashMap<>();
            // Keys prefixed with "x:" are Qiniu custom variables sent along with the file.
            params.put("x:upload_type", "p_1");
            params.put("x:feed_id", "");

            new Thread(() -> {
                UploadManager uploadManager = new UploadManager();
                // The object key is the stored user id, an underscore and the current timestamp,
                // followed by the path's extension from its last dot. For example, a path ending
                // "a.jpg" gives "<id>_<timestamp>.jpg".
                uploadManager.put(picPath, Share.get().getUserDongdong() + "_" +
                                DateUtils.currentTimeStamp() + picPath.substring(picPath.lastIndexOf(".")),
                        uploadToken, (key, info, response) -> {
                            if (!info.isOK()) {
                                Logger.e(info.error);
                            }
                            // The button state is refreshed whether or not the upload succeeded,
                            // and isAvatar follows the upload result.
                            isAvatar = info.isOK();
                            resetLogin();
                        }, new UploadOptions(params, null, false, (key, percent) ->
                        Logger.e("上传进度：" + percent), null));
            }).start();

        });
    }


    private void permissionCheck() {
        // The tip dialog is created once and shown again on later denials.
        if (doubleBtnTipDialog == null) {
            doubleBtnTipDialog = new TipDialog(mContext);
            doubleBtnTipDialog.setContent("\u8bfb\u5199\u624b\u673a\u5b58\u50a8\u6743\u9650\u672a\u5141\u8bb8\u3002\u4ece\u624b\u673a\u4e2d\u9009\u62e9\u89c6\u9891\u6216\u56fe\u7247\u9700\u8981\u4f7f\u7528\u8bfb\u5199\u624b\u673a\u5b58\u50a8\u6743\u9650\uff0c\u8bf7\u5728\u8bbe\u7f6e-->\u6743\u9650\u7ba1\u7406(\u5e94\u7528\u7ba1\u7406)-->\u6743\u9650\u4e2d\u6388\u4e88\u3002");
        }
        doubleBtnTipDialog.show();
    }

    private String getTime(Date date) {
        // Formats as four-digit year, two-digit month and two-digit day, joined by hyphens. This
        // string is both uploaded and shown in tv_time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void resetLogin() {
        // et_nickName is null once the bindings are cleared, so a callback that arrives after that
        // returns here without touching views.
        if (et_nickName == null) return;
        // Any one missing item disables the button. For example, a nickname, an uploaded avatar
        // and a birthday without a gender still leave it grey.
        if (TextUtils.isEmpty(et_nickName.getText().toString().trim()) || !isAvatar || !isShenRi || !isSex) {
            rtv_confrim.setEnabled(false);
            rtv_confrim.setTextColor(ContextCompat.getColor(mContext, R.color.FF737686));
            rtv_confrim.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.EBEBEB));
        } else {
            rtv_confrim.setEnabled(true);

            rtv_confrim.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            rtv_confrim.getDelegate().
                    setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
        }
    }


}
