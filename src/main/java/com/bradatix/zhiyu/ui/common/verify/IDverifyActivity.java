/*
 * Screen for submitting the front and back photos of an identity card for verification. Tapping
 * either image records which slot is being filled, asks for camera and storage permissions and
 * opens the album. When a picture comes back, the screen fetches an upload token and uploads the
 * compressed file to Qiniu storage. A successful upload stores the object key in the matching slot
 * of upFilePath and shows the picture. Submitting joins both keys with a comma and sends them to
 * the server. Status 0 or 1 disables picking and submitting.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class IDverifyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.rtv_commit)
    TextView rtv_commit;
    /**
     * Which slot the next upload fills: 1 means iv_1 and index 0 of upFilePath, and any other
     * value means iv_2 and index 1.
     */
    private int select = 1;
    /**
     * Local path of the most recently picked compressed image. upQiniu reads it both for the key's
     * extension and for the file it uploads.
     */
    private String picPath = "";
    /**
     * Stays -1 when the intent has no extras, which leaves the commit button as the layout
     * declares it and allows picking.
     */
    private int status = -1;
    @Inject
    Api acApi;
    private UpdataDialog updataDialog;
    /**
     * Always holds two object keys, index 0 for the front image and index 1 for the back. An empty
     * string marks a slot not yet uploaded.
     */
    private List<String> upFilePath = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_idverify;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        iv_back.setOnClickListener(this);
        tv_title.setText("身份认证");
        setStatusBar(R.color.title_background);
        setStatus(R.color.title_background);
        iv_1.setOnClickListener(this);
        iv_2.setOnClickListener(this);
        rtv_commit.setOnClickListener(this);
        tv_tips.setText(new SpanUtils()
                .appendLine("1.为保证审核通过，请上传清洗无遮挡的照片；")
                .appendLine("2.请保证头像和身份证是同一人，否则将无法通过；")
                .appendLine("3.照片仅供审核使用，绝不对外展示")
                .create());
        // Seeds both slots so that set(0) and set(1) in the upload callback stay in bounds and the
        // commit checks can read both entries.
        upFilePath.add("");
        upFilePath.add("");
        //根据认证状态显示或隐藏提交按钮
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                status = getIntent().getExtras().getInt("status", -1);
                // Status 0 or 1 hides the commit button, and onClick also ignores image taps for
                // these two values.
                if (status == 1 || status == 0) {
                    rtv_commit.setVisibility(View.GONE);
                } else {
                    rtv_commit.setVisibility(View.VISIBLE);

                }
            }
        }
        // Runs on every start, whatever the status, to show any photos already on record.
        getVerifyDeatail();
    }

    private List<LocalMedia> list = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                close();
                break;
            case R.id.iv_1:
                // Picking is blocked in the same statuses that hide the commit button.
                if (status == 1 || status == 0) {
                    return;
                }
                select = 1;
                // The album opens only when onPermissionSuccess receives this request code 1001.
                getPermission(1001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.iv_2:
                if (status == 1 || status == 0) {
                    return;
                }
                select = 2;
                getPermission(1001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.rtv_commit:
                if (upFilePath.size() < 2) {
                    ToastSimple.show2("请完善身份证图片");
                    return;
                }
                // Each slot must hold an uploaded key. A null or empty entry stops submission with
                // a toast naming the missing side.
                if (upFilePath.get(0) == null || upFilePath.get(0).equals("")) {
                    ToastSimple.show2("请提交身份证正面照");
                    return;
                }
                if (upFilePath.get(1) == null || upFilePath.get(1).equals("")) {
                    ToastSimple.show2("请提交身份证反面照");
                    return;
                }
                updateInfo();
                break;
        }
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        super.onPermissionSuccess(requestCode);
        switch (requestCode) {
            case 1001:
                openAlbum();
                break;
        }
    }

    @Override
    public void onPermissionFail(int requestCode) {
        super.onPermissionFail(requestCode);
        ToastSimple.show2("缺少相应权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, leaving picPath and both slots unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector request
                case PictureConfig.CHOOSE_REQUEST:
                    if (list.size() > 0) {
                        list.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        list = PictureSelector.obtainMultipleResult(data);
                    }
                    // Only the first selected item is uploaded, and its compressed path is used
                    // rather than the original.
                    picPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    getToken();
                    break;
            }
        }
    }

    private void getToken() {
        // The token for the "verify" type is requested first, and the result is passed to upQiniu
        // as the upload token.
        subscription = acApi.getUploadToken("verify", (data) -> {
            upQiniu(data);
        });
    }

    private void upQiniu(String data) {
        updataDialog = new UpdataDialog(mContext);
        updataDialog.setTextContent("上传中...");
        updataDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("x:upload_type", "verify");
        // The key is the user id, the current timestamp, the literal _00 and the picked file's
        // extension. For example, a picPath ending in photo.jpg gives <id>_<timestamp>_00.jpg.
        String key = Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + "_00" + picPath.substring(picPath.lastIndexOf("."));
        String filePath = picPath;
        Logger.e("上传成功=filePath=" + filePath);
        UploadManager uploadManager = new UploadManager();
        // The completion handler dismisses the dialog in both outcomes. Only on success does it
        // record the key in the slot chosen by select and display the local file.
        uploadManager.put(filePath, key, data, (key1, info, response) -> {
            if (info.isOK()) {
                if (updataDialog != null) {
                    updataDialog.dismiss();
                }
                if (select == 1) {
                    upFilePath.set(0, key);
                    GlideUtils.setUrlImage(mContext, filePath, iv_1);
                } else {
                    upFilePath.set(1, key);
                    GlideUtils.setUrlImage(mContext, filePath, iv_2);
                }
            } else {
                if (updataDialog != null) {
                    updataDialog.dismiss();
                }
                showMessage2("上传失败");
                Logger.e(info.error);
            }
        }, new UploadOptions(params, null, false, (key12, percent) -> {
            Logger.e("上传进度：" + percent);
            if (updataDialog != null) {
                updataDialog.setProgressBar(percent);
            }
        }, null));
    }

    private void updateInfo() {
        // Joins the keys with commas and then drops the trailing comma. For example, ["a", "b"]
        // becomes "a,b".
        StringBuilder buffer = new StringBuilder();
        for (String s : upFilePath) {
            buffer.append(s).append(",");
        }
        if (!TextUtils.isEmpty(buffer.toString())) {
            buffer.delete(buffer.length() - 1, buffer.length());
        }
        Logger.e("上传成功=buffer_img=" + buffer.toString());
        subscription = acApi.upUserIDVerifyInfo("1", buffer.toString(), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                showMessage2("提交申请成功");
                // The screen closes only after a successful response.
                finish();
            }
        });
    }

    private void getVerifyDeatail() {
        // Records loaded here only set the image views and do not fill upFilePath. A new
        // submission therefore still needs both images uploaded in this session.
        subscription = acApi.getVerifyDeatail(1, new HttpOnNextListener2<List<VerifyDetailData>>() {
            @Override
            public void onNext(List<VerifyDetailData> data) {
                if (data != null && !data.isEmpty()) {
                    // Each record with photos overwrites the views, so the last such record is
                    // what is shown. A record with a single photo updates only iv_1.
                    for (int i = 0; i < data.size(); i++) {
                        List<String> list = data.get(i).getVerify_photo();
                        if (list != null && !list.isEmpty()) {
                            GlideUtils.setUrlImage(mContext, list.get(0), iv_1);
                            if (list.size() > 1) {
                                GlideUtils.setUrlImage(mContext, list.get(1), iv_2);
                            }
                        }
                    }
                }
            }
        });
    }
}
