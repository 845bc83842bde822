/*
 * Lets the user submit a school-verification request made of a school name, an enrollment date and
 * a student-card photo. On start it reads a status extra and loads any earlier submission into the
 * form. When status is 0 or 1 the form stays read-only. A photo goes through a chain: the picker
 * result arrives in onActivityResult, getToken fetches an upload token, and upQiniu sends the file
 * to Qiniu storage and keeps its key in upFileName. The commit button checks the three inputs in
 * order and posts them; success returns RESULT_OK and closes the screen.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.VerifyDetailData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.ToastSimple;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 学历认证
 */
public class StuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rtv_commit)
    TextView rtv_commit;
    /**
     * Filled by StuActivity_MembersInjector through injectDagger; every network call in this
     * screen goes through it.
     */
    @Inject
    Api acApi;

    /**
     * Picker for the enrollment date, built on first use in showDialog and reused for later taps.
     */
    private TimePickerView birthdayDialog;



    /**
     * Compressed path of the most recently picked image; upQiniu uploads this file and takes the
     * key's extension from it.
     */
    private String picPath = "";
    /**
     * Collects every picker result across picks, but only the first item of the newest result is
     * uploaded.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private UpdataDialog updataDialog;
    /**
     * The key used for the upload. It is set in upQiniu once the upload succeeds, and commit sends
     * it as the photo.
     */
    private String upFileName;// 上传的文件名称
    /**
     * Status from the launching intent, -1 when absent. Values 0 and 1 make the screen read-only:
     * the commit button is hidden, the name field is disabled, and taps on the photo and the date
     * are ignored.
     */
    private int status=-1;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_stu;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        iv_back.setOnClickListener(this);
        tv_data.setOnClickListener(this);
        iv_pic.setOnClickListener(this);
        rtv_commit.setOnClickListener(this);
        tv_name.setOnClickListener(this);

        // When focus leaves, the editable name field is swapped for the tv_name label and the
        // trimmed text is copied across; tapping tv_name swaps back. In read-only states the
        // listener does nothing.
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (status == 1||status == 0){
                    return;
                }
                if (b){
                    KeyboardUtils.showSoftInput(StuActivity.this);
                }else {
                    et_name.setVisibility(View.GONE);
                    tv_name.setVisibility(View.VISIBLE);
                    tv_name.setText(et_name.getText().toString().trim());
                }
            }
        });
        tv_title.setText("学历认证");
        setStatus(R.color.title_background);
        setStatusBar(R.color.title_background);
        // Without extras, status stays -1 and the commit button keeps the visibility set in the
        // layout.
        if (getIntent() !=null&&getIntent().getExtras()!=null){
            status = getIntent().getExtras().getInt("status",-1);
            if (status==1||status == 0){
                rtv_commit.setVisibility(View.GONE);
                et_name.setEnabled(false);
            }else {
                rtv_commit.setVisibility(View.VISIBLE);
                et_name.setEnabled(true);
            }
        }
        // The form is prefilled from the server whether or not editing is allowed.
        getVerifyDeatail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                close();
                break;
            case R.id.iv_pic:
                if (status==1||status == 0){
                    return;
                }
                openAlbum();
                break;
            case R.id.rtv_commit:
                // Checks run in the order name, date, uploaded photo key, and stop at the first
                // missing one with a toast. The name is read untrimmed from et_name even while
                // tv_name is the view on screen.
                String schoolName = et_name.getText().toString();
                if(TextUtils.isEmpty(schoolName)){
                    ToastSimple.show2("请输入学校名称");
                    return;
                }
                String schoolTime = tv_data.getText().toString();
                if(TextUtils.isEmpty(schoolTime)){
                    ToastSimple.show2("请选择入学时间");
                    return;
                }
                if(TextUtils.isEmpty(upFileName)){
                    ToastSimple.show2("请提交学生证正面照");
                    return;
                }
                // Sends type "2", the storage key from the upload rather than the local path, the
                // school name, and the date text as displayed, e.g. 2015-09-01.
                acApi.upUserStuVerifyInfo("2",upFileName,schoolName,schoolTime, new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        showMessage2("提交申请成功");
                        // RESULT_OK tells the caller that a request was submitted.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
            case R.id.tv_data:
                if (status==1||status == 0){
                    return;
                }
                // The keyboard is hidden first so that it does not cover the picker.
                KeyboardUtils.hideSoftInput(et_name);
                showDialog();
                break;
            case R.id.tv_name:
                tv_name.setVisibility(View.GONE);
                et_name.setVisibility(View.VISIBLE);
                et_name.setText(tv_name.getText().toString().trim());
                // Puts the cursor after the last character of the copied text.
                et_name.setSelection(tv_name.getText().toString().trim().length());
                break;
        }
    }

    private void showDialog() {
        if (birthdayDialog == null) {
            // Calendar months are zero-based, so 0 is January and 11 is December. The picker opens
            // on 1990-01-01 and allows dates from 1900-01-01 to December 31 of the current year.
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(1990,0,1);

            Calendar startDate = Calendar.getInstance();
            startDate.set(1900,0,1);

            Calendar endDate = Calendar.getInstance();
            endDate.set(endDate.get(Calendar.YEAR),11,31);



            // Only year, month and day columns are shown. The callback formats the chosen date as
            // yyyy-MM-dd, so September 1 2015 becomes 2015-09-01, and that text is what commit
            // sends.
            birthdayDialog = new TimePickerView.Builder(mContext, (date, v) -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                tv_data.setText(format.format(date));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                    .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                    .setContentSize(21)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setDecorView(null)
                    .build();

        }

        birthdayDialog.show(tv_data);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture-picker result is handled here; any other result is left to the
        // superclass.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) // 选择照片
        {
            // Results from later picks are appended; the first pick replaces the empty list.
            if (list.size() > 0) {
                list.addAll(PictureSelector.obtainMultipleResult(data));
            } else {
                list = PictureSelector.obtainMultipleResult(data);
            }
            // Each new pick restarts the token and upload chain. The earlier key is replaced only
            // once the new upload succeeds.
            picPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
           getToken();
        }
    }

    private void getToken() {
        // Requests a token for the "verify" upload type. upQiniu runs only when the request
        // delivers a token, and the subscription is kept in the inherited field.
        subscription = acApi.getUploadToken("verify", this::upQiniu);
    }

    /**
     * Uploads picPath under a generated key while a progress dialog is shown. The key is saved and
     * the image previewed only when the upload reports success.
     */
    private void upQiniu(String token) {
        updataDialog = new UpdataDialog(mContext);
        updataDialog.setTextContent("上传中...");
        updataDialog.show();
        Map<String, String> map = new HashMap<>();
        // In Qiniu uploads the x: prefix marks a custom parameter, so the upload type travels with
        // the file.
        map.put("x:upload_type", "verify");
        // The key joins the value of getUserDongdong, a timestamp, "00" and the picked file's
        // extension; for picPath /a/b.jpg the key ends in _00.jpg.
        final String fileName = Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + "_" + "00" + picPath.substring(picPath.lastIndexOf("."));
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(picPath, fileName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // upFileName is set only here, so commit stays blocked until an upload
                    // succeeds. A failed re-upload keeps the earlier key.
                    upFileName = fileName;
                    if (updataDialog != null) {
                        updataDialog.dismiss();
                    }
                    // The preview is loaded from the local file, not from storage.
                    GlideUtils.setUrlImage(mContext, picPath, iv_pic);
                     } else {
                    // On failure the dialog closes, then the message and log follow.
                    if (updataDialog != null) {
                        updataDialog.dismiss();
                    }
                    showMessage2("上传失败");
                    Logger.e(info.error);
                }
            }
        }, new UploadOptions(map, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Each progress report is logged and passed to the dialog's bar.
                Logger.e("上传进度：" + percent);
                if (updataDialog != null) {
                    updataDialog.setProgressBar(percent);
                }
            }
        }, null));
    }

    /**
     * 获取认证详情
     */
    private void getVerifyDeatail() {
        // Fetches type 2, the same type that commit sends, and fills the form; a null or empty
        // list leaves the form blank.
        subscription = acApi.getVerifyDeatail(2, new HttpOnNextListener2<List<VerifyDetailData>>() {
            @Override
            public void onNext(List<VerifyDetailData> list) {
                if (list==null||list.isEmpty()){
                    return;
                }
                // Each item overwrites the same fields, so when there are several entries the last
                // one is what stays on screen.
                for (int i = 0; i < list.size(); i++) {
                    VerifyDetailData bean = list.get(i);
                    et_name.setText(bean.getSchool());
                    tv_data.setText(bean.getSchool_time());
                    List<String> ids = bean.getVerify_photo();
                    if (ids!=null&&!ids.isEmpty()){
                        // Only the first photo URL is shown. Loading it does not set upFileName,
                        // so commit still needs a fresh upload.
                        GlideUtils.setUrlImage(mContext, ids.get(0),
                                iv_pic);
                    }
                }
            }
        });

    }
}
