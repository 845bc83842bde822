/*
 * Collects a complaint (tag 1) or a missed-appointment report (any other tag) about one user, with
 * up to four images, a phone number and a name, and submits it. initViewsAndEvents picks the form
 * from the bundle's tag. The image grid drives selectImgs and onActivityResult, which share
 * selectList with the adapter. accusePost validates the input, builds an upload key per image,
 * uploads each image with a token from getUploadToken, and calls postUpData once every upload has
 * succeeded. postUpData shows the server's message, and closing that dialog finishes the whole
 * complaint flow.
 */
package com.bradatix.zhiyu.ui.complaint;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.FilterEditText;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.GridIReleaseAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.TipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class MissSubmitActivity extends BaseActivity {
    @Inject
    Api acApi;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rl_edtext)
    RelativeLayout rl_edtext;
    @BindView(R.id.et_complaint)
    EditText et_complaint;
    @BindView(R.id.tv_text_amount)
    TextView tv_text_amount;

    @BindView(R.id.tv_statement)
    TextView tv_statement;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.tv_data_tip)
    TextView tv_data_tip;

    @BindView(R.id.fet_name)
    FilterEditText fet_name;
    @BindView(R.id.fet_phone)
    EditText fet_phone;
    private String userId;

    private String title;
    /**
     * 1 selects the text form and any other value selects the image-only form; the value is also
     * sent unchanged in accusePost.
     */
    private int tag;
    /**
     * Images in selection order, shared with the adapter and replaced wholesale in
     * onActivityResult; upload order and the index in each key follow this order.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridIReleaseAdapter mAdapter;
    private TipDialog doubleBtnTipDialog;
    /**
     * Upload keys, rebuilt on each submit in the same order as selectList.
     */
    private List<String> fileNames= new ArrayList<>();//单张文件名称
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_miss_submit;
    }

    @Override
    protected void initViewsAndEvents() {
        // Missing keys fall back to the complaint title and tag 0, and tag 0 selects the image
        // form.
        title = getBundle().getString("title", "投诉");
        tag = getBundle().getInt("tag", 0);
        userId=getBundle().getString("user_id");
        tv_next.setText("提交");
        eventClick(iv_back).subscribe(aVoid -> close());
        if (tag == 1) {
            rl_edtext.setVisibility(View.VISIBLE);
            tv_statement.setVisibility(View.GONE);
            tv_title.setText(title);
            // Shows the current length over 200, e.g. 37 characters show "37/200"; this listener
            // only reports the length and does not cap the input.
            RxTextView.afterTextChangeEvents(et_complaint).subscribe(textViewAfterTextChangeEvent -> tv_text_amount.setText(et_complaint.getText().toString().length() + "/200"));
        } else {
            rl_edtext.setVisibility(View.GONE);
            tv_statement.setVisibility(View.VISIBLE);
            // The server supplies the title, statement and image tip for this form; a null
            // response leaves them unset.
            subscription=acApi.accuseDetail("standup_detail", accuseDetailData -> {
                if (accuseDetailData!=null) {
                    tv_title.setText(accuseDetailData.getTitle());
                    tv_statement.setText(accuseDetailData.getDesc());
                    tv_data_tip.setText(accuseDetailData.getTip());
                }
            });
        }
        // Vertical scrolling is disabled on both the view and its layout manager, so the
        // four-column grid never scrolls on its own.
        rec_data.setNestedScrollingEnabled(false);
        rec_data.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new GridIReleaseAdapter(mContext, onAddPicClickListener);
        mAdapter.setList(selectList);
        // Matches maxSelectNum(4) in selectImgs, so the grid and the picker agree on the limit.
        mAdapter.setSelectMax(4);
        rec_data.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, v) -> {
            // The size guard ignores clicks while nothing is selected, and only items that
            // pictureToVideo maps to 1 open the preview; other media types do nothing.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(MissSubmitActivity.this).themeStyle(R.style.picture_white_style).openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        eventClick(tv_next).subscribe(aVoid -> accusePost());//投诉提交
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // The adapter is handed the new list object, because selectList now refers to a
                // different list than the one set in initViewsAndEvents.
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Initialised with the object, before initViewsAndEvents runs, so it is already non-null when
     * passed to the adapter's constructor.
     */
    private GridIReleaseAdapter.onAddPicClickListener onAddPicClickListener = () -> selectImgs();

    private void selectImgs() {
        int readPermission = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both storage permissions must be granted; otherwise only the tip dialog is shown and no
        // permission request is made here.
        if (readPermission == PermissionChecker.PERMISSION_GRANTED && writePermission == PermissionChecker.PERMISSION_GRANTED) {
            // selectionMedia(selectList) pre-selects the images already chosen, so reopening the
            // picker edits the current set; compress(true) writes the compressed files under
            // getPath(), and accusePost uploads from getCompressPath.
            PictureSelector.create(MissSubmitActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .maxSelectNum(4)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(false)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .compressSavePath(getPath())
                    .cropCompressQuality(90)
                    .minimumCompressSize(100)
                    .glideOverride(180, 180)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(selectList)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            permissionCheck();
        }
    }

    private void permissionCheck() {
        // The tip dialog is created on first use and then reused.
        if (doubleBtnTipDialog == null) {
            doubleBtnTipDialog = new TipDialog(mContext);
            doubleBtnTipDialog.setContent("读写手机存储权限未允许。从手机中选择视频或图片需要使用读写手机存储权限，请在设置-->权限管理(应用管理)-->权限中授予。");
        }
        doubleBtnTipDialog.show();
    }


    private void accusePost(){
        // trim makes whitespace-only text count as empty, and appending "" leaves a non-null
        // string unchanged.
        String content=et_complaint.getText().toString().trim()+"";
        // In the text form, images alone are enough; without images the description needs at least
        // 10 characters. For example, 0 images with 6 characters fails with the second message,
        // and 1 image with empty text passes.
        if (tag==1){
            if (TextUtils.isEmpty(content)&&selectList.size()==0){
                showMessage2("至少提供一张图片或至少要填写10个文字的描述");
                return;
            }else if (selectList.size()==0&&content.length()<10){
                showMessage2("至少要填写10个文字的描述");
                return;
            }
        }else{
            // Other forms need at least one image, and the text box is hidden and not checked.
            if (selectList.size()==0){
                showMessage2("至少提供一张图片");
                return;
            }
        }
        String phone=fet_phone.getText().toString().trim();
        // The phone check applies to both forms and runs only after the content rules pass.
        if (!StringUtil.judgePhoneNums(phone)){
            showMessage2("请正确输入手机号");
            return;
        }
        String pitName="";
        fileNames.clear();
        for (int i=0;i<selectList.size();i++){
            LocalMedia media = selectList.get(i);
            // Key is the getUserDongdong value, "_", the timestamp, "_0", the index, then the
            // compressed file's extension including the dot; with index 2 and a ".jpg" file it
            // ends in "_02.jpg".
            String fileName = Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + "_0" + i + media.getCompressPath().substring(media.getCompressPath().lastIndexOf("."));
            // Keys are joined with commas and no trailing comma, so three files give "a,b,c".
            if (i == selectList.size() - 1) {
                pitName += fileName;
            } else {
                pitName += fileName+",";
            }
            fileNames.add(fileName);
        }
        String name=fet_name.getText().toString().trim();
        // An empty pitName means no images, which only the text form allows; the complaint is then
        // posted directly, without a token.
        if (!TextUtils.isEmpty(pitName)){
            String finalPitName = pitName;
            // The "x:" entries are custom variables sent with every upload of this submit.
            subscription = acApi.getUploadToken("photo", upTokenData -> {
                Map<String, String> params = new HashMap<>();
                params.put("x:upload_type", "accuse");
                params.put("x:feed_id", "");
                //让单张上传
                new Thread(() -> {
                    // One UploadManager and one counter are created per submit, so uploads from an
                    // earlier submit are not counted toward this one.
                    UploadManager uploadManager = new UploadManager();
                    AtomicInteger uploaded = new AtomicInteger(0);
                    // File i in selectList is uploaded under key i from fileNames, so both lists
                    // must stay in the same order. The complaint is posted only once every image
                    // has been stored; a failed upload shows a message and posts nothing.
                    for (int i = 0; i < fileNames.size(); i++) {
                        uploadManager.put(selectList.get(i).getCompressPath(), fileNames.get(i), upTokenData, (key, info, response) -> {
                                    if (!info.isOK()) {
                                        showMessage2("上传失败");
                                    } else if (uploaded.incrementAndGet() == fileNames.size()) {
                                        postUpData(content,phone,name, finalPitName);
                                    }
                                },
                                new UploadOptions(params, null, false, (key, percent) -> {
                            // Progress is only logged, not shown in the screen.
                            Logger.e("上传进度：" + percent);
                        }, null));
                    }
                }).start();
            });
        }else {
            postUpData(content,phone,name,pitName);
        }
    }

    /**
     * Sends the tag, the comma-joined keys (empty when there are no images), the phone, the name,
     * the reported user id and the text.
     */
    private void postUpData(String content,String phone,String name,String imgUrls){
        subscription=acApi.accusePost(tag,imgUrls,phone,name,userId,content,accuseSubmitData -> {
            if (accuseSubmitData!=null) {
                TipDialog dialog = new TipDialog(mContext);
                dialog.setContent(accuseSubmitData.getMsg());
                dialog.setBtnText("关闭");
                // Back presses and outside taps are disabled, so the flow ends only through the
                // dialog's button.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setClickListener(() -> {
                    // Asks AppManager to finish each earlier screen of the complaint flow, then
                    // closes this one.
                    AppManager.get().finishActivity(MissComplaintsActivity.class);
                    AppManager.get().finishActivity(ComplaitContentActivity.class);
                    AppManager.get().finishActivity(ComplaintActivity.class);
                    close();
                });
                dialog.show();
            }
        });
    }

    /**
     * Builds the compression folder under external storage; mkdirs returns false when the folder
     * already exists, and the same path is returned in either case.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
