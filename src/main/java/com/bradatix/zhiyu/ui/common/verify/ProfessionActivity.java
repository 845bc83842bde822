/*
 * Collects a profession name and one proof image from the gallery, then uploads the image and
 * submits both for verification. The name is edited by swapping a TextView for an EditText: a tap
 * on the text shows the editor, and losing focus copies the trimmed text back. Picking an image
 * stores its compressed path, shows a preview and enables the commit button. Committing checks
 * both inputs, fetches a token and uploads the newest picked image on a background thread behind a
 * progress dialog. On success it sends type "4" with the key and name, then finishes with
 * RESULT_OK.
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
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.ToastSimple;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfessionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rtv_commit)
    TextView rtv_commit;
    @Inject
    Api acApi;
    private TimePickerView birthdayDialog;
    /**
     * Stays empty until an image is picked; both the commit guard and checkButton test it.
     */
    private String picPath = "";
    /**
     * Holds every picked result with the newest first, so list.get(0) matches picPath when the
     * upload runs.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private UpdataDialog updataDialog;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        iv_back.setOnClickListener(this);
        iv_pic.setOnClickListener(this);
        rtv_commit.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves, the editor hides but keeps its text, which the commit check
                // and the upload read later.
                if (!hasFocus){
                    et_name.setVisibility(View.GONE);
                    tv_name.setVisibility(View.VISIBLE);
                    tv_name.setText(et_name.getText().toString().trim());
                } else {
                    KeyboardUtils.showSoftInput(et_name);
                }
            }
        });
        tv_title.setText("职业认证");
        setStatus(R.color.title_background);
        setStatusBar(R.color.title_background);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                close();
                break;
            case R.id.iv_pic:
                openAlbum();
                break;
            case R.id.rtv_commit:
                // The editor's text is checked, not the label's, so untrimmed input such as spaces
                // passes this check.
                if (TextUtils.isEmpty(et_name.getText().toString())){
                    ToastSimple.show2("请输入职业");
                    return;
                }
                if (TextUtils.isEmpty(picPath)){
                    ToastSimple.show2("请提交职业证明");
                    return;
                }
                getToken();
                break;
            case R.id.tv_name:
                tv_name.setVisibility(View.GONE);
                et_name.setVisibility(View.VISIBLE);
                et_name.setText(tv_name.getText().toString().trim());
                // Places the cursor after the copied text so typing continues at the end.
                et_name.setSelection(tv_name.getText().toString().trim().length());
                break;
        }
    }

    /**输入处理
     *
     */
    private void checkButton() {
        // Runs after each pick, when picPath holds the compressed path; an empty path leaves the
        // button unclickable.
        if (TextUtils.isEmpty(picPath)){
            rtv_commit.setClickable(false);
        } else {
            rtv_commit.setClickable(true);
            rtv_commit.setTextColor(getResources().getColor(R.color.FFFFFF));
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode ==RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Later picks are put at the front of list, while picPath always comes from the first
            // item of the newest result.
            if (list.size() > 0) {
                list.addAll(0, PictureSelector.obtainMultipleResult(data));
            } else {
                list = PictureSelector.obtainMultipleResult(data);
            }


            picPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            // Shows the chosen image as a preview, then updates the commit button's state.
            GlideUtils.setUrlImage(mContext, picPath, iv_pic);
            checkButton();
        }
    }
 private void getToken() {
        // Uses the "verify" upload type; the upload starts as soon as the token arrives.
        subscription = acApi.getUploadToken("verify", token-> upQiniu(token));
    }

    private void upQiniu(String token) {
        updataDialog = new UpdataDialog(mContext);
        updataDialog.setTextContent("上传中...");
        updataDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("x:upload_type", "verify");
        LocalMedia info = list.get(0);
        // The key is the user value, a timestamp, "_00" and the extension taken from the last dot
        // of the compressed path. For example, 1001, stamp T and photo.jpg give "1001_T_00.jpg".
        String key = Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + "_" + "00" + info.getCompressPath().substring(info.getCompressPath().lastIndexOf("."));
        String finalKey = key;
        new Thread(() -> new UploadManager().put(list.get(0).getCompressPath(), finalKey, token, (key1, info1, response) -> {
                if(info1.isOK()){
                    if (updataDialog != null) {
                        updataDialog.dismiss();
                    }
                    // The name is read when the upload finishes, so edits made during the upload
                    // are the ones submitted.
                    String name = et_name.getText().toString();
                acApi.upUserIDVerifyInfo("4", finalKey,name, new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        showMessage2("提交申请成功");
                        // The result is set before finish so the calling screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }else {
                    if (updataDialog != null) {
                        updataDialog.dismiss();
                    }
                    showMessage2("申请失败");
                    // Logs the upload's error text beside the failure message shown to the user.
                    Logger.e(info1.error);
                }

        }, new UploadOptions(params, null, false, (key1, percent) -> {

            Logger.e("上传进度：" + percent);
            if (updataDialog != null) {
                updataDialog.setProgressBar(percent);
            }
        }, null))).start();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_profession;
    }
}
