/*
 * Vehicle verification screen with two image slots: iv_1 for the photo of the person with the car
 * and iv_2 for the vehicle licence. Tapping a slot records it in select and opens the album; the
 * picked file's compressed path then goes through getToken and upQiniu, and when the upload
 * succeeds its key is written into the matching entry of upFilePath. Commit joins both keys with a
 * comma and submits them as verification type "5". On start, existing type-5 photos are loaded
 * into the slots, and a status extra of 0 or 1 hides commit and blocks picking.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.app.Activity;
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

/**
 * 描述：车辆认证
 */

public class MyCarActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    Api acApi;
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
     * Slot for the next upload, where 1 means index 0 and iv_1 and 2 means index 1 and iv_2; it is
     * read only when the upload completes.
     */
    private int select = 1;

    /**
     * Stays -1 when the extra is absent; 0 and 1 make the screen view-only.
     */
    private int status = -1;

    /**
     * Upload keys by slot, with an empty string meaning the image has not been uploaded yet.
     */
    private List<String> upFilePath = new ArrayList<>();
    /**
     * Collects the results of every return from the picker.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Compressed local path of the first picked item; it supplies both the upload source and the
     * key's file extension.
     */
    private String picPath = "";//上传的图片路径
    private UpdataDialog updataDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_car;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        iv_back.setOnClickListener(this);
        tv_title.setText("车辆认证");
        setStatusBar(R.color.title_background);
        setStatus(R.color.title_background);
        iv_1.setOnClickListener(this);
        iv_2.setOnClickListener(this);
        rtv_commit.setOnClickListener(this);
        tv_tips.setText(
                new SpanUtils()
                        .appendLine("1、为保证审核通过，请上传清晰无遮挡的照片； ")
                        .appendLine("2、照片仅供审核使用，绝不对外展示；")
                        .create()
        );
        // Two empty entries are seeded up front so that set(0) and set(1) in the upload callback
        // have indexes to replace, since set on a shorter list throws.
        upFilePath.add("");
        upFilePath.add("");
        if (getIntent() != null && getIntent().getExtras() != null) {
            status = getIntent().getExtras().getInt("status", -1);
            if (status == 1 || status == 0) {
                rtv_commit.setVisibility(View.GONE);
            } else {
                rtv_commit.setVisibility(View.VISIBLE);
            }
        }
        getVerifyDeatail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://关闭  返回
                close();
                break;
            case R.id.iv_1:
                // In the view-only states a tap does nothing.
                if (status == 1 || status == 0) return;
                select = 1;
                openAlbum();
                break;
            case R.id.iv_2:
                if (status == 1 || status == 0) return;
                select = 2;
                openAlbum();
                break;
            case R.id.rtv_commit:
                if (upFilePath.size() < 2) {
                    ToastSimple.show2("请完善车辆合照图片");
                } else {
                    String userID = upFilePath.get(0);
                    // The first slot is checked first, so when both are empty the toast names the
                    // car photo.
                    if (userID == null || userID.equals("")) {
                        ToastSimple.show2("上传您的人车合影靓照");
                        return;
                    }
                    String useC = upFilePath.get(1);
                    if (useC == null || useC.equals("")) {
                        ToastSimple.show2("上传车辆行驶证");
                        return;
                    }
                    updateInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns something other than RESULT_OK and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (list.size() > 0) {
                        list.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        list = PictureSelector.obtainMultipleResult(data);

                    }

                    picPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    getToken();
                    break;
            }
        }
    }

    /**
     * 获取上传token
     */
    private void getToken() {
        // The token is requested for the "verify" upload type, and upQiniu runs with it once it
        // arrives.
        subscription = acApi.getUploadToken("verify", this::upQiniu);

    }

    /**
     * 上传七牛
     */
    private void upQiniu(String token) {
        updataDialog = new UpdataDialog(mContext);
        updataDialog.setTextContent("上传中...");
        updataDialog.show();
        UploadOptions uploadOptions;
        Map<String, String> params = new HashMap<>();
        params.put("x:upload_type", "verify");
        // The key is the user value, the timestamp and "00", then the extension from the last dot;
        // because the left side is already a String, each 0 is appended as a character, e.g.
        // "a.jpg" gives "<user>_<ts>_00.jpg".
        final String key = Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + "_" + 0 + 0 + picPath.substring(picPath.lastIndexOf("."));
        // Captured in a final local so the callback shows the file that was actually uploaded even
        // if picPath changes.
        final String filePath = picPath;
        Logger.e("上传成功=filePath=" + filePath);
        uploadOptions = new UploadOptions(params, null, false,
                (s, v) -> {
                    Logger.e("上传进度：" + v);
                    if (updataDialog != null) {
                        updataDialog.setProgressBar(v);
                    }
                }, null);
        new UploadManager().put(filePath, key, token,
                (key1, info, res) -> {
                    // On success the upload key is stored, not a URL, and the slot previews the
                    // local file; on failure the slot keeps its old key.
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
                }, uploadOptions);
    }

    /**
     * 更新资料
     */
    private void updateInfo() {
        // Joins the slots in order, e.g. ["k1","k2"] gives "k1,k2," and then "k1,k2".
        StringBuilder buffer = new StringBuilder();
        for (String id : upFilePath) {
            buffer.append(id + ",");
        }
        if (!TextUtils.isEmpty(buffer.toString())) {
            buffer.delete(buffer.length() - 1, buffer.length());
        }
        Logger.e("上传成功=buffer_img=" + buffer.toString());

        // Type "5" matches the 5 passed to getVerifyDeatail; the screen closes only on a
        // successful reply.
        subscription = acApi.upUserIDVerifyInfo(
                "5",
                buffer.toString(),
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        showMessage2("提交申请成功");
                        finish();
                    }
                }
        );
    }

    /**
     * 获取认证详情
     */
    private void getVerifyDeatail() {
        // Only shows the stored photos; upFilePath stays empty, so committing still needs both
        // images uploaded in this session.
        subscription = acApi.getVerifyDeatail(5,
                new HttpOnNextListener2<List<VerifyDetailData>>() {
                    @Override
                    public void onNext(List<VerifyDetailData> verifyDetailDatas) {
                        if (verifyDetailDatas != null && !verifyDetailDatas.isEmpty()) {
                            // Each record with photos overwrites the slots, so the last such
                            // record decides what is shown.
                            for (int i = 0; i < verifyDetailDatas.size(); i++) {
                                List<String> strings = verifyDetailDatas.get(i).getVerify_photo();
                                if (strings != null && !strings.isEmpty()) {
                                    GlideUtils.setUrlImage(
                                            mContext,
                                            strings.get(0),
                                            iv_1
                                    );

                                    if (strings.size() > 1) {
                                        GlideUtils.setUrlImage(
                                                mContext,
                                                strings.get(1),
                                                iv_2
                                        );
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
