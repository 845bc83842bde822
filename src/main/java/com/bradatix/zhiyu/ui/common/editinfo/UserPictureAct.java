/*
 * Shows the user's own photos in a three-column grid and lets the user add, replace, preview or
 * delete them, with chosen images uploaded through the Qiniu UploadManager. getPhotoList fills
 * photoList for the grid, putting the content_type 0 entry (or a blank placeholder) first and the
 * content_type 1 entries after it. It mirrors the same images, without the placeholder, into
 * medias for preview. A tap records picPositin and showPosition and opens SelectDialog. Its
 * choices lead to the permission request, then openAlbum, onActivityResult and uploadToken; or to
 * external preview; or to feedDel. A successful upload or delete reloads the grid from the server
 * through getPhotoList.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.response.data.SelfVoiceOrPictrueListData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.ToastSimple;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.GridVerifyPictureAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.SelectDialog;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.util.MainLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 本人照片
 */
public class UserPictureAct extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.rec_user_pics)
    RecyclerView rec_user_pics;
    @Inject
    Api api;
    /**
     * Progress dialog for an upload: shown once a token arrives and dismissed when the upload
     * finishes, success or not.
     */
    private UpdataDialog updataDialog;
    /**
     * Preview list in grid order, with no entry for the blank placeholder. That is why
     * showPosition shifts by one when the placeholder is present.
     */
    private List<LocalMedia> medias=new ArrayList<>();
    private GridVerifyPictureAdapter gridAdapter;
    /**
     * Grid data. Slot 0 holds the avatar entry or, when there is none, a placeholder with empty
     * content, empty id and verified -1.
     */
    private List<PhotoItemBean> photoList;
    /**
     * Id of the photo being replaced, or "" when none. It is set only when choice 0 is made in the
     * dialog, and goes out as both x:verify_id and x:feed_id.
     */
    private String feed_id="";
    /**
     * Made once on first use and reused. Each opening gives it a new callback so that the callback
     * sees the current bean.
     */
    private SelectDialog selectDialogPic;
    /**
     * 0 when the first (avatar) slot was tapped, 1 when the add button or a later photo was used. It chooses x:type
     * p_0 or p_1 for the upload, and while still -1 the upload is sent as p_1.
     */
    private int picPositin=-1;
    /**
     * Index into medias for preview. The first slot gives 0, and any other grid position n gives
     * n, or n-1 when slot 0 is the empty placeholder.
     */
    private int showPosition = 0;
    private boolean isDeleteFirst=false;
    /**
     * The add button always uploads as p_1 and opens the dialog with no bean.
     */
    private GridVerifyPictureAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        picPositin=1;
        initSelectDialog(null);
    };
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Compressed path of the first picked image, read by uploadToken on its upload thread.
     */
    private String picPath;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_pictrue;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(aVoid -> close());
        tv_title.setText("上传本人照片");
        updataDialog = new UpdataDialog(mContext);
        // The layout manager reports that it cannot scroll vertically.
        rec_user_pics.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        photoList = new ArrayList<>();

        gridAdapter = new GridVerifyPictureAdapter(mContext, onAddPicClickListener);

        // The adapter gets the empty list before the request, so the grid has data to draw until
        // the response arrives.
        gridAdapter.setList(photoList);

        gridAdapter.setOnItemClickListener((bean, position) -> {
            Logger.e("选择的 =="+"position=="+position);
            if(position!=0){   //点击第二张以后图片    删除和预览
                picPositin=1;
                // Worked example: with a placeholder at slot 0, tapping grid position 2 gives
                // showPosition 1, because medias has no placeholder entry. With an avatar at slot
                // 0, position 2 gives 2.
                showPosition=TextUtils.isEmpty(photoList.get(0).getContent()) ? position-1 : position;
                initSelectDialog(bean);
            }else{        //点击第一张图片
                String content = bean.getContent();
                picPositin=0;
                showPosition=0;
                // Empty content marks the placeholder, so the dialog opens with no bean, as it
                // does for the add button.
                if(TextUtils.isEmpty(content)){
                    initSelectDialog(null);
                }else{
                    initSelectDialog(bean);
                }
            }
        });

        rec_user_pics.setAdapter(gridAdapter);

        getPhotoList();

        eventClick(sure).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Uploads and deletes already reach the server when they happen, so confirming
                // only closes the screen.
                close();
            }
        });

    }
    private void getPhotoList() {
        subscription = api.getMaterialVoiceOrPictrueList("0", new HttpOnNextListener2<SelfVoiceOrPictrueListData>() {
            @Override
            public void onNext(SelfVoiceOrPictrueListData photoListData) {
                // A null list leaves photoList and medias as they were. An empty list empties the
                // grid.
                if (photoListData.getList() != null) {
                    photoList.clear();
                    medias.clear();

                    //首先判断有没有头像
                    int position=-1;
                    // The loop variable is a list index. It stops at the first content_type 0
                    // entry. Example: [type 1 A, type 0 B, type 0 C] sets position to 1 and gives
                    // the grid [B, A], while C is skipped because the second loop adds type 1
                    // entries only.
                    for(int clazz=0;clazz<photoListData.getList().size();clazz++){
                        SelfVoiceOrPictrueListData.ListBean listBean = photoListData.getList().get(clazz);
                        int content_type = listBean.getContent_type();
                        if(content_type==0){   //头像
                            PhotoItemBean photoItemBean=new PhotoItemBean();
                            photoItemBean.setContent(listBean.getContent());
                            photoItemBean.setId(listBean.getId()+"");
                            photoItemBean.setVerified(listBean.getVerified());
                            photoList.add(photoItemBean);
                            position=clazz;

                            //预览的图片
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(listBean.getContent());
                            medias.add(localMedia);
                            break;
                        }
                    }
                    //如果没有头像
                    if (position==-1 && !photoListData.getList().isEmpty()){
                        PhotoItemBean  photoTwoItemBean=new PhotoItemBean();
                        photoTwoItemBean.setContent("");
                        photoTwoItemBean.setId("");
                        photoTwoItemBean.setVerified(-1);
                        photoList.add(photoTwoItemBean);
                    }

                    for(int i=0;i<photoListData.getList().size();i++){
                        SelfVoiceOrPictrueListData.ListBean listBean = photoListData.getList().get(i);
                        int content_type = listBean.getContent_type();
                        // Skips the index already placed in slot 0 so the avatar is not added
                        // twice.
                        if(position!=i){
                            if (content_type==1){   //其他图片
                                PhotoItemBean photoItemBean=new PhotoItemBean();
                                photoItemBean.setContent(listBean.getContent());
                                photoItemBean.setId(listBean.getId()+"");
                                photoItemBean.setVerified(listBean.getVerified());
                                photoList.add(photoItemBean);

                                //预览的图片
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(listBean.getContent());
                                medias.add(localMedia);
                            }
                        }
                    }
                    // photoList is the same instance the adapter already holds, so
                    // notifyDataSetChanged is what redraws the grid.
                    gridAdapter.setList(photoList);
                    gridAdapter.notifyDataSetChanged();
                }
                //显示   添加的图片
                rec_user_pics.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //如果为空   显示"+"号图片
                photoList.clear();
                PhotoItemBean  photoTwoItemBean=new PhotoItemBean();
                photoTwoItemBean.setContent("");
                photoTwoItemBean.setId("");
                photoTwoItemBean.setVerified(-1);
                photoList.add(photoTwoItemBean);
                gridAdapter.setList(photoList);
                gridAdapter.notifyDataSetChanged();
                //显示   添加的图片
                rec_user_pics.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * 选择图片....
     */
    private void initSelectDialog(@Nullable final PhotoItemBean bean) {
        if (selectDialogPic == null) {
            selectDialogPic = new SelectDialog(mContext);
        }
        // The callback is replaced on every call so that it uses this call's bean.
        selectDialogPic.setClickCallBack(type -> {
            switch (type) {
                case 0:      //点击拍照
                    // A null bean sets feed_id to "", which marks the upload as a new photo rather
                    // than a replacement.
                    if (bean!=null){
                        feed_id = bean.getId();
                    }else{
                        feed_id="";
                    }
                    // Request code 1001 is the one onPermissionSuccess checks before it opens the
                    // album.
                    getPermission(1001, Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case 1:    //点击预览
                    PictureSelector.create(UserPictureAct.this)
                            .themeStyle(R.style.picture_white_style)
                            .openExternalPreview(showPosition, medias);
                    break;
                case 2:    //点击删除
                    // picPositin 0 means the first slot was the one tapped.
                    if (picPositin==0){
                        isDeleteFirst=true;
                    }else{
                        isDeleteFirst=false;
                    }
                    // feedDel reloads the grid once the server confirms the delete.
                    feedDel(bean.getId());
                    break;
                default:
                    break;
            }
        });
        if (bean == null) {
            selectDialogPic.setShootShow(false);
        } else {
            selectDialogPic.setShootShow(true);
        }
        selectDialogPic.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the picker starts an upload. A cancelled pick or another
        // request code is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selection is uploaded, using its compressed file.
            picPath = selectList.get(0).getCompressPath();
            uploadToken();
        }
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        super.onPermissionSuccess(requestCode);
        // Other request codes that pass the permission check do nothing here.
        if (requestCode == 1001) {
            openAlbum();
        }
    }

    @Override
    public void onPermissionFail(int requestCode) {
        super.onPermissionFail(requestCode);
        // A refused permission, for any request code, shows the same toast.
        ToastSimple.show2("缺少相应权限");
    }
    /**
     * 删除一张图片
     */
    private void feedDel(String id) {
        // The Integer in the response is not read. Success only triggers the reload.
        subscription = api.deleteVerify(id, new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer integer) {
                getPhotoList();
            }

        });
    }

    //获取上传凭证后上传所选图片
    private void uploadToken() {
        // The dialog and upload start only after the "photo" token callback runs.
        api.getUploadToken("photo", token -> {
            updataDialog.show();
            UploadOptions opt;
            final Map<String, String> param = new HashMap<>();
            Logger.e("picPositin =="+picPositin);
            // Worked values: picPositin 0 gives "p_0", while 1 and the initial -1 both give "p_1".
            if (picPositin == 0) {
                param.put("x:type", "p_0");
            } else {
                param.put("x:type", "p_1");
            }
            param.put("x:upload_type", "material");
            param.put("x:endUser", Share.get().getUserUid());
            param.put("x:verify_id", feed_id);
            param.put("x:feed_id", feed_id);
            opt = new UploadOptions(param,
                    null, false, (key, percent) -> {
                Logger.e("上传进度：" + percent);
                // The progress value is applied to the dialog through MainLooper rather than in
                // the callback itself.
                MainLooper.getInstance().post(new Runnable() {
                     @Override
                     public void run() {
                         updataDialog.setProgressBar(percent);
                     }
                 });
            }, null);
            UploadManager uploadManager = new UploadManager();
            // The upload runs on a new thread. The key is getUserDongdong(), "_", a timestamp,
            // then the extension from the last dot of picPath, so "/x/a.jpg" ends in ".jpg".
            new Thread(() ->  uploadManager.put(picPath, Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() +
                                picPath.substring(picPath.lastIndexOf(".")), token, (receiptId, info, respon) -> {
                                    updataDialog.dismiss();
                                    // The progress bar is reset to 0 so the next upload starts
                                    // from empty.
                                    updataDialog.setProgressBar(0);
                                    if (info.isOK()) {
                                        MainLooper.getInstance().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showMessage2("更新成功");
                                            }
                                        });
                                        // Clears the picture library's cache directory after a
                                        // successful upload. Inside these lambdas, this is the
                                        // activity.
                                        PictureFileUtils.deleteCacheDirFile(this);

                                        getPhotoList();
                                    } else if (!TextUtils.isEmpty(info.error)) {
                                        Logger.e(info.error);
                                    }
                            }, opt)).start();
        });
    }
}
